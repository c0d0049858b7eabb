// Stand-in for Compose UI, foundation and Material3 (not served, not rebuilt): modifiers as a chain of
// elements of which click, toggle and description reach the node; the layouts, text, icons, buttons,
// fields, toggles, lazy lists and slots as nodes of the text tree (no measuring, no pixels). The
// decompiled code's names for them (ComposeNames.kt, ComposeR8.kt and the screens' files) forward here.
package unnamed

/** A modifier: the elements in order. */
interface Modifier {
    fun then(other: Modifier?): ModifierChain
}

/** The one modifier class: every helper returns one. */
open class ModifierChain(@JvmField val elements: List<Any>) : Modifier {
    /**
     * A modifier that is not a ModifierChain is dropped, whereas Compose chains any Modifier.
     */
    override fun then(other: Modifier?) = if (other !is ModifierChain || other.elements.isEmpty()) this else ModifierChain(elements + other.elements)
    fun with(element: Any) = ModifierChain(elements + element)
}

/** The empty modifier (Modifier.Companion) under its holders' names. */
open class EmptyModifier internal constructor() : ModifierChain(emptyList()) {
    companion object { @JvmField val INSTANCE = EmptyModifier() }
}

class ModifierCompanion private constructor() : EmptyModifier() {
    companion object {
        @JvmField val INSTANCE = ModifierCompanion()
        @JvmField val instance = INSTANCE
    }
}

/** Elements that reach the node; any other element (size, padding, shape ...) is kept only as a tag. */
class Clickable(@JvmField val enabled: Boolean, @JvmField val onClick: () -> Any?)
class Toggleable(@JvmField val value: Boolean, @JvmField val enabled: Boolean, @JvmField val onValueChange: (Boolean) -> Any?)
class Described(@JvmField val description: String?)

object Modifiers {
    /** Appends [element] to [modifier] (null: the empty modifier). */
    @JvmStatic fun with(modifier: Modifier?, element: Any): ModifierChain = chain(modifier).with(element)
    @JvmStatic fun chain(modifier: Modifier?): ModifierChain = modifier as? ModifierChain ?: EmptyModifier.INSTANCE
    /** materializeModifier: the modifier as it is. */
    @JvmStatic fun composed(composer: Composer, modifier: Modifier?) = chain(modifier)
    @JvmStatic fun clickable(modifier: Modifier?, enabled: Boolean, onClick: () -> Any?) = with(modifier, Clickable(enabled, onClick))
    @JvmStatic fun toggleable(modifier: Modifier?, value: Boolean, enabled: Boolean, onValueChange: (Boolean) -> Any?) =
        with(modifier, Toggleable(value, enabled, onValueChange))
    @JvmStatic fun selectable(modifier: Modifier?, selected: Boolean, enabled: Boolean, onClick: () -> Any?) =
        with(modifier, Toggleable(selected, enabled) { onClick() })
    @JvmStatic fun described(modifier: Modifier?, description: String?) = with(modifier, Described(description))
    /** A modifier that changes nothing the tree shows (size, padding, background, shape, scroll ...). */
    @JvmStatic fun tag(modifier: Modifier?, tag: String) = with(modifier, tag)

    /** Sets the node's click, toggle and description from the modifier's elements. */
    @JvmStatic fun applyTo(node: UiNode, modifier: Any?) {
        // A description adds a child icon node that carries it, where Compose only sets the
        // content-description semantics and adds no node.
        for (element in (modifier as? ModifierChain)?.elements.orEmpty()) when (element) {
            is Clickable -> { node.onClick = { element.onClick() }; node.enabled = element.enabled }
            is Toggleable -> { node.checked = element.value; node.enabled = element.enabled; node.onClick = { element.onValueChange(!element.value) } }
            is Described -> if (element.description != null) node.children += UiNode("icon", element.description).also { it.parent = node }
        }
    }
}

/** A node property setter (Updater.set): only the modifier reaches the tree. */
open class NodeSetter(private val block: (UiNode, Any?) -> Unit) {
    fun set(composer: Composer, value: Any?) = block(composer.currentNode(), value)

    companion object {
        @JvmField val MODIFIER = NodeSetter { node, value -> Modifiers.applyTo(node, value) }
        @JvmField val IGNORED = NodeSetter { _, _ -> }
    }
}

/** The layout node factory (ComposeUiNode.Constructor): a node with no line of its own. */
open class NodeFactory : () -> Any? {
    override fun invoke(): Any? = UiNode("layout")
}

/** A lazy list's content scope: items are composed at once, each in a group under its key. */
open class LazyListScope(private val composer: Composer) {
    fun items(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>?, content: ComposableFunction) {
        // Every item is composed at once and contentType is ignored; LazyColumn composes only the
        // items in view.
        for (index in 0 until count) composer.group(key?.invoke(index) ?: index) { content.invoke(this, index, composer, 0) }
    }

    fun item(key: Any?, content: ComposableFunction) { composer.group(key ?: "item") { content.invoke(this, composer, 0) } }

    companion object {
        @JvmStatic fun item(scope: LazyListScope, key: Any?, content: ComposableFunction, defaults: Int) = scope.item(key, content)
        @JvmStatic fun `item$default`(scope: LazyListScope, key: Any?, content: ComposableFunction, defaults: Int) = scope.item(key, content)
    }
}

/** The composables, once; each other name forwards here. Scopes are passed as null where only Compose reads them. */
object ComposeUi {
    /** A layout (Box, Column, Row, Card, Surface ...): a node with the modifier; [content] adds its children. */
    @JvmStatic fun layout(composer: Composer, modifier: Modifier?, content: () -> Unit) {
        composer.createNode { UiNode("layout") }
        NodeSetter.MODIFIER.set(composer, modifier)
        content()
        composer.end(true)
    }

    /** Runs a composable slot: a ComposableFunction or a Kotlin lambda of (composer, changed) or (scope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmOverloads fun slot(composer: Composer, content: Any?, scope: Any? = null) {
        when (content) {
            null -> {}
            is ComposableFunction -> if (content.block is Function3<*, *, *, *>) content.invoke(scope, composer, 0) else content.invoke(composer, 0)
            is Function3<*, *, *, *> -> (content as (Any?, Any?, Any?) -> Any?)(scope, composer, 0)
            is Function2<*, *, *> -> (content as (Any?, Any?) -> Any?)(composer, 0)
        }
    }

    @JvmStatic fun text(composer: Composer, text: String?, modifier: Modifier?) {
        composer.createNode { UiNode("text", text) }
        NodeSetter.MODIFIER.set(composer, modifier)
        composer.end(true)
    }

    /** An icon: shown by its content description, nothing without one. */
    @JvmStatic fun icon(composer: Composer, description: String?, modifier: Modifier?) {
        composer.createNode { UiNode("icon", description) }
        NodeSetter.MODIFIER.set(composer, modifier)
        composer.end(true)
    }

    /** A button: a clickable layout shown as [label], its label the content's first text. */
    @JvmStatic fun button(composer: Composer, onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Any?) =
        layout(composer, Modifiers.clickable(modifier, enabled, onClick)) { slot(composer, content) }

    /** A text field shown as {label: value}; `type LABEL TEXT` calls [onValueChange]. */
    @JvmStatic fun textField(composer: Composer, value: String?, onValueChange: (Any?) -> Any?, label: String?, modifier: Modifier?, enabled: Boolean) {
        composer.createNode { UiNode("field", "${label.orEmpty()}: ${value.orEmpty()}") }
        NodeSetter.MODIFIER.set(composer, modifier)
        composer.currentNode().let { node -> node.enabled = enabled; node.onValueChange = { onValueChange(it) } }
        composer.end(true)
    }

    /** A switch, checkbox or radio button: [x] or [ ] with the label beside it; a tap flips it. */
    @JvmStatic fun toggle(composer: Composer, checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Modifier?, enabled: Boolean) {
        composer.createNode { UiNode("toggle") }
        NodeSetter.MODIFIER.set(composer, modifier)
        composer.currentNode().let { node ->
            node.checked = checked
            node.enabled = enabled
            if (onCheckedChange != null) node.onClick = { onCheckedChange(!checked) }
        }
        composer.end(true)
    }

    /** The first text a composable slot shows (a field's label lambda), composed apart from the tree. */
    @JvmStatic fun textOf(composer: Composer, content: Any?): String? =
        composer.detached { slot(composer, content) }.find { it.kind == "text" }?.text

    /** A scaffold: the top bar, the content (given no padding), the bottom bar and the floating button, in that order. */
    @JvmStatic fun scaffold(composer: Composer, modifier: Modifier?, topBar: Any?, bottomBar: Any?, floatingActionButton: Any?, content: Any?) =
        layout(composer, modifier) {
            slot(composer, topBar)
            // The content always gets zero padding; Material3's Scaffold passes padding that
            // clears the top and bottom bars.
            slot(composer, content, PaddingSpecImpl(0f))
            slot(composer, bottomBar)
            slot(composer, floatingActionButton)
        }

    /** An alert dialog, in the tree where it is called: title, text, then the confirm and dismiss buttons. */
    @JvmStatic fun dialog(composer: Composer, title: Any?, text: Any?, confirmButton: Any?, dismissButton: Any?) =
        layout(composer, null) { listOf(title, text, confirmButton, dismissButton).forEach { slot(composer, it) } }

    /** A lazy column: [content] fills the scope, which composes each item at once. */
    @JvmStatic fun lazyColumn(composer: Composer, modifier: Modifier?, content: (Any?) -> Any?) =
        layout(composer, modifier) { content(LazyListScope(composer)) }
}
