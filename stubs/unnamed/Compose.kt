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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** One node of the UI tree. */
class UiNode(@JvmField val kind: String, @JvmField var text: String? = null) {
    companion object
    @JvmField val children = mutableListOf<UiNode>()
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var onValueChange: ((String) -> Unit)? = null
    @JvmField var enabled = true
    /** A toggle's state (Switch, Checkbox, RadioButton or a toggleable modifier); null when none. */
    @JvmField var checked: Boolean? = null
    @JvmField var parent: UiNode? = null

    /** The text a tap finds it by: a button's or field's own, else its first text (a toggle's: the first text beside it). */
    fun label(): String? = when {
        kind != "layout" && kind != "toggle" -> text?.let { if (kind == "field") it.substringBefore(": ") else it }
        else -> labelNode()?.text
    }

    private fun labelNode(): UiNode? =
        firstText("text") ?: if (kind == "toggle") parent?.children?.firstNotNullOfOrNull { it.firstText("text") } else firstText("icon")

    /** The first node of [kind] with a text here or below (an icon button's label is its description). */
    private fun firstText(kind: String = "text"): UiNode? =
        if (this.kind == kind && text != null) this else children.firstNotNullOfOrNull { it.firstText(kind) }

    /** Shows the node as a line (none for a plain layout) and its children indented under it. */
    fun render(out: StringBuilder, indent: String, skip: Set<UiNode> = emptySet()) {
        if (this in skip) return
        val label = if (onClick != null || checked != null) labelNode() else null
        val state = if (enabled) "" else " (disabled)"
        val line = when {
            checked != null -> (if (checked == true) "[x] " else "[ ] ") + label?.text.orEmpty() + state
            kind == "layout" && onClick != null -> "[" + label?.text.orEmpty() + "]" + state
            kind == "text" || kind == "icon" -> text
            kind == "button" -> "[$text]$state"
            kind == "field" -> "{$text}"
            else -> null
        }
        val childIndent = if (line != null) { out.append(indent).append(line).append('\n'); "$indent  " } else indent
        // A field's label content, and the text a clickable or toggle shows as its label, are not shown again.
        if (kind == "field" || kind == "toggle") return
        // A toggleable row's own switch, and the text beside a switch that labels it, are shown in its line.
        val hidden = skip + listOfNotNull(label) + children.filter { it.kind == "toggle" && it.firstText() == null }
            .flatMap { if (checked != null) listOf(it) else listOfNotNull(it.labelNode()) }
        children.forEach { it.render(out, childIndent, hidden) }
    }

    fun find(predicate: (UiNode) -> Boolean): UiNode? =
        if (predicate(this)) this else children.firstNotNullOfOrNull { it.find(predicate) }
}

/** Something kept in a slot that must know when it leaves the composition. */
interface RememberObserver { fun onForgotten() }

/** A composition local with its default. */
open class CompositionLocal<T>(@JvmField val defaultValue: () -> T)

/** The Android context of the composition (LocalContext). */
@JvmField val LocalContext = CompositionLocal<Context> { error("CompositionLocal LocalContext not present") }

/** A state whose writes recompose every composition; fe3 (R8), ObservableState, MutableState, StateValue, MutableStateValue and ws3 are its other names. */
class ComposeState<T>(initial: T) : fe3, ObservableState, MutableState, MutableStateValue, ws3 {
    override fun h() = value as Int
    override var value: Any? = initial
        set(update) {
            if (field != update) { field = update; Recomposer.invalidate() }
        }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(owner: Any?, property: kotlin.reflect.KProperty<*>) = value as T
    operator fun setValue(owner: Any?, property: kotlin.reflect.KProperty<*>, update: T) { value = update }
}

interface fe3 : bw4, FunctionState { override val value: Any? }
interface ObservableState { val value: Any? }
interface MutableState { var value: Any? }
interface StateValue { val value: Any? }
interface MutableStateValue : StateValue { override var value: Any? }

/** Schedules recompositions on the main looper. */
object Recomposer {
    private val handler = Handler(Looper.getMainLooper())
    private val compositions = mutableSetOf<AppComposeView>()
    private var pending = false

    /** A new composition starts with no recomposition pending: a post the looper dropped (a
     *  process start clears the queue) must not keep later writes from recomposing. */
    fun register(view: AppComposeView) { compositions += view; pending = false }
    fun unregister(view: AppComposeView) { compositions -= view }

    fun invalidate() {
        if (pending) return
        pending = true
        // Only one recomposition post waits at a time, and it recomposes every registered view
        // from its root. Compose's Recomposer instead waits for the next frame from its frame
        // clock, and then recomposes only the scopes that read a written state.
        handler.post {
            pending = false
            compositions.toList().forEach { it.recompose() }
        }
    }
}

/**
 * The composer's API. Composer is the one composer and extends it.
 * The stand-in composes from the root each pass, so every body runs (shouldCompose/shouldExecute are
 * true, the skip calls do nothing), every node is inserted anew and no restart scope is returned;
 * changed() compares with the value kept in the group's next slot, as remembered values are kept.
 */
abstract class AbstractComposer {
    /** Always inserting: each pass builds the tree anew. */
    @JvmField val inserting = true
    /** The hash of the current group path. */
    @JvmField var compoundKeyHash = 0L

    abstract fun startGroup(key: Any?)
    abstract fun endGroup()
    abstract fun rememberedValue(): Any?
    abstract fun updateRememberedValue(value: Any?)
    abstract fun <T> consume(local: CompositionLocal<T>): T
    abstract fun currentCompositionLocalMap(): CompositionLocalMap
    /** Starts a node group holding the factory's node (a layout when it makes none); end(true) closes it. */
    abstract fun createNode(factory: () -> Any?)
    protected abstract fun endNode()

    fun startRestartGroup(key: Int) = startGroup(key)
    fun endRestartGroup(): ScopeUpdateScope? = null.also { endGroup() }
    fun startReplaceGroup(key: Int) = startGroup(key)
    fun startReplaceableGroup(key: Int) = startGroup(key)
    fun end(isNode: Boolean) = if (isNode) endNode() else endGroup()
    fun endGroup(isNode: Boolean) = end(isNode)
    fun shouldCompose(changed: Int, parametersChanged: Boolean) = true
    fun shouldExecute(changed: Int, parametersChanged: Boolean) = true
    fun skipToGroupEnd() {}
    fun skipCurrentGroup() {}
    fun startDefaults() {}
    fun endDefaults() {}
    fun getDefaultsInvalid() = true
    fun startReusableNode() {}
    fun useNode() {}
    fun getCurrentCompositionLocalMap() = currentCompositionLocalMap()
    /** rememberCompositionContext (ColorUtils): startGroup with its data key, then its slot is read and written; no writer, no parameter or source collecting, no composition. */
    fun startGroup(key: Int, dataKey: Any?) = startGroup(key)
    @JvmField val writer: Any? = null
    @JvmField val collectingParameters = false
    @JvmField val collectingSource = false
    @JvmField val composition: h02? = null

    /** True when [value] differs from the one this slot held (kept for the next pass). */
    fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateRememberedValue(value)
        return true
    }

    fun changedInt(value: Int) = changed(value)
    fun changedLong(value: Long) = changed(value)
    fun changedFloat(value: Float) = changed(value)

    /** Movable content (DispatcherAction): insertMovableContent invokes moved content, buildContext gives the parent context; nothing moves between compositions here. */
    fun insertMovableContent(content: Any?, parameter: Any?) {}
    fun buildContext(): Any? = null
}

/** What endRestartGroup returns: a scope whose block recomposes the group, owned by its owner (never returned here). */
class ScopeUpdateScope { @JvmField var owner: Any? = null; @JvmField var block: Any? = null }

/** The composition locals in force where a node is made. */
class CompositionLocalMap(@JvmField val entries: List<Pair<CompositionLocal<*>, Any?>>)

/**
 * The composer: groups and slots keyed by the path of group keys (a key's n-th use among its
 * siblings, so a branch's group keeps its slots when another key comes or goes before it), nodes
 * appended to the current parent.
 */
class Composer internal constructor(@JvmField val scope: CoroutineScope, private val slots: MutableMap<String, Any?>, root: UiNode) : AbstractComposer() {
    private val visited = mutableSetOf<String>()
    private val groups = ArrayDeque<Group>().apply { addLast(Group("")) }
    private val parents = ArrayDeque<UiNode>().apply { addLast(root) }
    private val locals = ArrayDeque<Pair<CompositionLocal<*>, Any?>>()

    override fun startGroup(key: Any?) {
        val parent = groups.last()
        val uses = parent.keyUses.merge(key, 1, Int::plus)
        groups.addLast(Group("${parent.path}/$key#$uses"))
        compoundKeyHash = groups.last().path.hashCode().toLong()
    }

    override fun endGroup() {
        groups.removeLast()
        compoundKeyHash = groups.last().path.hashCode().toLong()
    }
    fun <T> group(key: Any?, content: () -> T): T {
        startGroup(key)
        try { return content() } finally { endGroup() }
    }

    private fun nextSlot(): String {
        val group = groups.last()
        return "${group.path}@${group.slots++}".also { visited += it }
    }

    override fun rememberedValue(): Any? {
        val slot = nextSlot()
        return if (slots.containsKey(slot)) slots[slot] else Empty
    }

    override fun updateRememberedValue(value: Any?) {
        val group = groups.last()
        slots["${group.path}@${group.slots - 1}"] = value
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
        // The block starts at once, during composition, and runs on Dispatchers.Main.immediate
        // when composing on the main thread. Compose's LaunchedEffect starts its coroutine only
        // after the composition has been applied.
        updateRememberedValue(Effect(key, scope.launch(block = block)))
    }

    /** The current value of a StateFlow, recomposing when it changes. */
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: StateFlow<T>): T = collectAsStateHolder(flow).value as T

    /** collectAsState: a state following the flow (from its current value when it has one). */
    fun <T> collectAsStateHolder(flow: Flow<T>): ComposeState<T?> {
        // A plain Flow starts from null here. Compose's Flow.collectAsState takes an explicit
        // initial value instead, while StateFlow.collectAsState starts from the flow's value, as
        // this does.
        val state = remember { ComposeState((flow as? StateFlow<T>)?.value) }
        launchedEffect(flow) { flow.collect { state.value = it } }
        return state
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(local: CompositionLocal<T>): T =
        (locals.lastOrNull { it.first === local }?.second ?: local.defaultValue()) as T

    fun <T> provide(local: CompositionLocal<T>, value: T, content: () -> Unit) {
        locals.addLast(local to value)
        try { content() } finally { locals.removeLast() }
    }

    /** Appends a node to the current parent; the content adds its children. */
    fun node(kind: String, text: String? = null, setup: UiNode.() -> Unit = {}, content: () -> Unit = {}): UiNode {
        val node = UiNode(kind, text).apply(setup)
        node.parent = parents.last()
        parents.last().children += node
        parents.addLast(node)
        try { content() } finally { parents.removeLast() }
        return node
    }

    override fun currentCompositionLocalMap() = CompositionLocalMap(locals.toList())

    override fun createNode(factory: () -> Any?) {
        startGroup("node")
        val node = factory() as? UiNode ?: UiNode("layout")
        node.parent = parents.last()
        parents.last().children += node
        parents.addLast(node)
    }

    override fun endNode() {
        parents.removeLast()
        endGroup()
    }

    /** Composes [content] under a node outside the tree (a field's label) and returns that node. */
    fun detached(content: () -> Unit): UiNode {
        val node = UiNode("detached")
        parents.addLast(node)
        try { group("detached", content) } finally { parents.removeLast() }
        return node
    }

    /** The node the node setters (Updater.set) write to: the one being composed. */
    fun currentNode(): UiNode = parents.last()

    fun text(text: String) = node("text", text)

    fun button(label: String, enabled: Boolean = true, onClick: () -> Unit) =
        node("button", label, { this.enabled = enabled; this.onClick = onClick })

    fun textField(label: String, value: String, onValueChange: (String) -> Unit) =
        node("field", "$label: $value", { this.onValueChange = onValueChange })

    /** Slots not reached in this pass leave the composition. */
    internal fun finish() {
        // Only onForgotten is called, and it is called during this pass. Compose's
        // RememberObserver also gets onRemembered when a value enters the composition and
        // onAbandoned when a composition is discarded, and Compose makes these calls only after
        // the changes have been applied.
        slots.keys.filter { it !in visited }.forEach { (slots.remove(it) as? RememberObserver)?.onForgotten() }
    }

    private class Group(val path: String) {
        val keyUses = HashMap<Any?, Int>()
        var slots = 0
    }

    private class Effect(val key: Any?, val job: Job) : RememberObserver {
        override fun onForgotten() = job.cancel()
    }

    /** The marker of a slot that holds nothing yet. */
    object Empty
}

/**
 * A composable lambda: its block takes (composer, changed flags), or (scope, composer, changed) for a
 * content with a receiver scope, and runs in a group under its key. ComposableContent is its other name.
 */
open class ComposableFunction(@JvmField val key: Int, @JvmField val tracked: Boolean, @JvmField var block: Any) :
    ComposableContent, (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) = composer.group(key) { (block as (Any?, Any?) -> Any?)(composer, changed) }

    override fun invoke(composer: Any?, changed: Any?): Any? = Unit.also { invoke(composer as Composer, changed as Int) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).group(key) { (block as (Any?, Any?, Any?) -> Any?)(scope, composer, changed) }

    /** A lazy item's content: (item scope, index, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        (composer as Composer).group(key) { (block as (Any?, Any?, Any?, Any?) -> Any?)(scope, index, composer, changed) }
}

interface ComposableContent : (Any?, Any?, Any?, Any?) -> Any?

/** rememberComposableLambda: the holder kept in the caller's slot, its block the latest one. */
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableFunction =
        composer.remember { ComposableFunction(key, true, block) }.also { it.block = block }
    @JvmStatic fun create(key: Int, block: Any, composer: Composer) = remember(key, block, composer)
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = remember(key, block, composer)
}

/** A class the encoder registry (ConverterRegistry) names as a key; R8 had merged rememberComposableLambda into it. */
object hz6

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

    /** Clicks the first enabled button, clickable or toggle whose label is [label]. */
    fun click(label: String): Boolean {
        val node = root.find { it.onClick != null && it.enabled && it.label() == label } ?: return false
        node.onClick!!.invoke()
        return true
    }

    /** Types into the field whose label is [label]. */
    fun type(label: String, text: String): Boolean {
        val node = root.find { it.onValueChange != null && it.label() == label } ?: return false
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
