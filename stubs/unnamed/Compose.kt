// Stand-in for the Jetpack Compose runtime and UI (a renderer, not served, not rebuilt): it runs
// composable functions as written, keeps remembered values per group and slot across
// recompositions, recomposes the root on the main looper when a state is written, runs effects in
// a scope tied to the composition, and builds a tree of nodes (text, buttons, fields, icons)
// instead of pixels. AppComposeView shows that tree as indented text.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** One node of the UI tree. */
class UiNode(@JvmField val kind: String, @JvmField var text: String? = null) {
    @JvmField val children = mutableListOf<UiNode>()
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var onValueChange: ((String) -> Unit)? = null
    @JvmField var enabled = true

    fun render(out: StringBuilder, indent: String) {
        val line = when (kind) {
            "text" -> text
            "button" -> "[" + text + "]" + if (enabled) "" else " (disabled)"
            "field" -> "{" + text + "}"
            else -> null
        }
        val childIndent = if (line != null) { out.append(indent).append(line).append('\n'); "$indent  " } else indent
        children.forEach { it.render(out, childIndent) }
    }

    fun find(predicate: (UiNode) -> Boolean): UiNode? =
        if (predicate(this)) this else children.firstNotNullOfOrNull { it.find(predicate) }
}

/** Something kept in a slot that must know when it leaves the composition. */
interface RememberObserver { fun onForgotten() }

/** A composition local with its default. */
class CompositionLocal<T>(@JvmField val defaultValue: () -> T)

/** The Android context of the composition (LocalContext). */
@JvmField val LocalContext = CompositionLocal<Context> { error("CompositionLocal LocalContext not present") }

/** A state whose writes recompose every composition. */
class ComposeState<T>(initial: T) {
    var value: T = initial
        set(update) {
            if (field != update) { field = update; Recomposer.invalidate() }
        }

    operator fun getValue(owner: Any?, property: kotlin.reflect.KProperty<*>) = value
    operator fun setValue(owner: Any?, property: kotlin.reflect.KProperty<*>, update: T) { value = update }
}

/** Schedules recompositions on the main looper. */
object Recomposer {
    private val handler = Handler(Looper.getMainLooper())
    private val compositions = mutableSetOf<AppComposeView>()
    private var pending = false

    fun register(view: AppComposeView) { compositions += view }
    fun unregister(view: AppComposeView) { compositions -= view }

    fun invalidate() {
        if (pending) return
        pending = true
        handler.post {
            pending = false
            compositions.toList().forEach { it.recompose() }
        }
    }
}

/** The composer: groups and slots keyed by the path of group keys, nodes appended to the current parent. */
class Composer internal constructor(@JvmField val scope: CoroutineScope, private val slots: MutableMap<String, Any?>, root: UiNode) {
    private val visited = mutableSetOf<String>()
    private val groups = ArrayDeque<Pair<String, IntArray>>().apply { addLast("" to IntArray(2)) }
    private val parents = ArrayDeque<UiNode>().apply { addLast(root) }
    private val locals = ArrayDeque<Pair<CompositionLocal<*>, Any?>>()

    fun startGroup(key: Any?) {
        val (path, counters) = groups.last()
        groups.addLast("$path/$key#${counters[0]++}" to IntArray(2))
    }

    fun endGroup() { groups.removeLast() }

    fun <T> group(key: Any?, content: () -> T): T {
        startGroup(key)
        try { return content() } finally { endGroup() }
    }

    private fun nextSlot(): String {
        val (path, counters) = groups.last()
        return "$path@${counters[1]++}".also { visited += it }
    }

    fun rememberedValue(): Any? {
        val slot = nextSlot()
        return if (slots.containsKey(slot)) slots[slot] else Empty
    }

    fun updateRememberedValue(value: Any?) {
        val (path, counters) = groups.last()
        slots["$path@${counters[1] - 1}"] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> remember(calculation: () -> T): T {
        val current = rememberedValue()
        if (current !== Empty) return current as T
        return calculation().also { updateRememberedValue(it) }
    }

    fun <T> mutableStateOf(initial: T) = remember { ComposeState(initial) }

    /** Runs the block in the composition's scope; a new key cancels the old run and starts again. */
    fun launchedEffect(key: Any?, block: suspend CoroutineScope.() -> Unit) {
        val current = rememberedValue()
        if (current is Effect && current.key == key) return
        (current as? Effect)?.onForgotten()
        updateRememberedValue(Effect(key, scope.launch(block = block)))
    }

    /** The current value of a StateFlow, recomposing when it changes. */
    fun <T> collectAsState(flow: StateFlow<T>): T {
        val state = remember { ComposeState(flow.value) }
        launchedEffect(flow) { flow.collect { state.value = it } }
        return state.value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> consume(local: CompositionLocal<T>): T =
        (locals.lastOrNull { it.first === local }?.second ?: local.defaultValue()) as T

    fun <T> provide(local: CompositionLocal<T>, value: T, content: () -> Unit) {
        locals.addLast(local to value)
        try { content() } finally { locals.removeLast() }
    }

    /** Appends a node to the current parent; the content adds its children. */
    fun node(kind: String, text: String? = null, setup: UiNode.() -> Unit = {}, content: () -> Unit = {}): UiNode {
        val node = UiNode(kind, text).apply(setup)
        parents.last().children += node
        parents.addLast(node)
        try { content() } finally { parents.removeLast() }
        return node
    }

    fun text(text: String) = node("text", text)

    fun button(label: String, enabled: Boolean = true, onClick: () -> Unit) =
        node("button", label, { this.enabled = enabled; this.onClick = onClick })

    fun textField(label: String, value: String, onValueChange: (String) -> Unit) =
        node("field", "$label: $value", { this.onValueChange = onValueChange })

    /** Slots not reached in this pass leave the composition. */
    internal fun finish() {
        slots.keys.filter { it !in visited }.forEach { (slots.remove(it) as? RememberObserver)?.onForgotten() }
    }

    private class Effect(val key: Any?, val job: Job) : RememberObserver {
        override fun onForgotten() = job.cancel()
    }

    /** The marker of a slot that holds nothing yet. */
    object Empty
}

/** A composable lambda: (composer, changed flags). */
class ComposableFunction(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField val block: Any) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) = composer.group(key) { (block as (Composer, Int) -> Unit)(composer, changed) }
}

/** ComposeView: composes its content into a node tree, shows it as text and takes clicks and typing. */
class AppComposeView(context: Context) : View(context) {
    private val slots = LinkedHashMap<String, Any?>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var content: ComposableFunction? = null
    @JvmField var root = UiNode("root")

    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: ComposableFunction) {
        this.content = content
        Recomposer.register(this)
        recompose()
    }

    fun recompose() {
        if ((context as? android.app.Activity)?.isDestroyed == true) return Recomposer.unregister(this)
        val tree = UiNode("root")
        val composer = Composer(scope, slots, tree)
        composer.provide(LocalContext, context) { content?.invoke(composer, 0) }
        composer.finish()
        root = tree
    }

    fun render() = StringBuilder().also { root.render(it, "") }.toString()

    /** Clicks the first enabled button (or clickable text) whose text is [label]. */
    fun click(label: String): Boolean {
        val node = root.find { it.onClick != null && it.enabled && it.text == label } ?: return false
        node.onClick!!.invoke()
        return true
    }

    /** Types into the field whose label is [label]. */
    fun type(label: String, text: String): Boolean {
        val node = root.find { it.onValueChange != null && it.text?.substringBefore(": ") == label } ?: return false
        node.onValueChange!!.invoke(text)
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Recomposer.unregister(this)
        slots.values.forEach { (it as? RememberObserver)?.onForgotten() }
        scope.cancel()
    }
}
