// Stand-in for the Compose UI, foundation and Material3 names only the settings screens call
// (SettingsContent, AccountSettingsContent, ObjectLambda): the node-emission names of their columns,
// ListItem (ButtonKt.Button), clickable cards, buttons, scrolling, the theme locals, the placement
// and paged-list pieces; each forwards to ComposeUi.kt or keeps what only Compose reads.
package unnamed


/** kotlinx.coroutines' CoroutineScope under the name ObjectLambda casts to. */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope

/** The padding a scaffold gives its content (SettingsContent's scope). */
class DrawingDrawableRef : ContentPadding

/** A column's scope (AccountSettingsContent's). */
class ColumnScope

/** verticalScroll(rememberScrollState(), true) and testTag, under SettingsContent's names. */
object ModifierUtils {
    @JvmStatic fun withSemantics(modifier: Modifier?, scroll: Any?, enabled: Boolean) = Modifiers.tag(modifier, "verticalScroll")
    @JvmStatic fun testTagOf(composer: Composer): Any? = null
}

/** The screen's background modifier. */
object ComposeTokens {
    /**
     * This is the empty modifier, so nothing is painted, whereas Modifier.background draws its
     * colour behind the content.
     */
    @JvmField val background: Modifier = EmptyModifier.INSTANCE
}

/** A column's measure policy (columnMeasurePolicy) under SettingsContent's names. */
class Providers

object DynamicProvider {
    @JvmStatic fun provides(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = Providers()
}

/** Composition locals read by the screens: the column arrangement. */
object CompositionLocals {
    @JvmField val LocalProvider: Any? = null
    /** LocalLocale: the language texts and numbers are shown in. */
    @JvmField val LocalLocale = CompositionLocal<Any?> { if (AppLanguage.current() == "km") Language.KM else Language.EN }

    /** A paged list's load-more trigger (the paging observer bound to refresh). */
    @JvmStatic fun observe(scope: LazyListScope, paging: Paging?, refresh: RefreshReference) {}
}

/** The node setters under SettingsContent's names. */
object UpdateKeys {
    @JvmField val providers = NodeSetter.IGNORED
    @JvmField val locals = NodeSetter.IGNORED
    @JvmField val compoundHash = NodeSetter.IGNORED
    @JvmField val modifierKey = NodeSetter.MODIFIER
}

/** The empty-slot marker under SettingsContent's names. */
interface ComposeOpcodes

object ComposerKt {
    @JvmField val Empty: ComposeOpcodes = SettingsEmpty
}

private object SettingsEmpty : ComposeOpcodes

/** Modifier.clickable with its defaults. */
object CardModifiers {
    /**
     * The enabled argument is ignored and the modifier is always clickable, whereas
     * Modifier.clickable stops reacting to clicks when enabled is false.
     */
    @JvmStatic fun card(modifier: Modifier?, enabled: Boolean, label: Any?, onClick: () -> Any?, defaults: Int) =
        Modifiers.clickable(modifier, true) { onClick.invoke() }
}

/** material3 ListItem(headline, modifier, overline, supporting, leading, trailing ...): its slots in order. */
object ButtonKt {
    @JvmStatic fun Button(headline: Any?, modifier: Modifier?, overline: Any?, leading: Any?, supporting: Any?, trailing: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.layout(composer, modifier) {
            ComposeUi.slot(composer, headline)
            ComposeUi.slot(composer, overline)
            ComposeUi.slot(composer, leading)
            ComposeUi.slot(composer, supporting)
            ComposeUi.slot(composer, trailing)
        }
}

/** Size and scroll modifiers, window insets and the column measure policy under AccountSettingsContent's names. */
object Sizes {
    @JvmField val fullSize: Modifier = FillModifier("fillMaxSize")
    @JvmField val fullWidth: Modifier = FillModifier("fillMaxWidth")
    /**
     * Only a tag is added and the height value is dropped, whereas Modifier.height fixes the
     * element's height.
     */
    @JvmStatic fun height(modifier: Modifier?, height: Float) = Modifiers.tag(modifier, "height")
}

object Insets {
    @JvmStatic fun insetsPadding(modifier: Modifier?) = Modifiers.tag(modifier, "imePadding")
}

object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy = ColumnPolicy()
}

class ArrangementAlignment(@JvmField val kind: Byte)

class AlignModifier(@JvmField val alignment: HorizontalAlignment) : ModifierChain(listOf("align"))

object LayoutNodes {
    @JvmField val factory = NodeFactory()
}

/** The app theme's colour scheme and typography locals. */
class ColorScheme {
    @JvmField val error = 0xFFB3261EL
    @JvmField val mutedText = 0xFF49454FL
}

object ColorSchemeLocals {
    @JvmField val local = CompositionLocal { ColorScheme() }
}

object TypographyLocals {
    @JvmField val local = CompositionLocal { Typography() }
}

/** material3 Button and TextButton: a button whose label is its content. */
object Buttons {
    @JvmStatic fun button(onClick: Action, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
                          content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.button(composer, { onClick.run() }, modifier, enabled, content)

    @JvmStatic fun textButton(onClick: Action, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, padding: Any?,
                              content: Any?, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.button(composer, { onClick.run() }, modifier, true, content)
}

/** A function reference (FunctionReferenceImpl) as the settings screens build them: calls its method on the receiver. */
interface FunctionHandle

open class MethodReference(arity: Int, @JvmField val receiver: Any?, owner: Class<*>, @JvmField val name: String, signature: String, flags: Int, kind: Byte) :
    FunctionHandle, CallableRef, Action, () -> Any?, (Any?) -> Any? {
    private val method = owner.methods.first { it.name == name && it.parameterCount == arity }

    /**
     * The method's result is dropped and Unit is returned, whereas a Kotlin function reference
     * returns what its function returns; the method itself is found by name and parameter count
     * alone, among the owner's public methods.
     */
    override fun invoke(): Any? = method.invoke(receiver).let { Unit }
    override fun invoke(argument: Any?): Any? = method.invoke(receiver, argument).let { Unit }
    override fun run() { invoke() }
}

class MobileDataReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    MethodReference(arity, receiver, owner, name, signature, flags, kind)

class ActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    MethodReference(arity, receiver, owner, name, signature, flags, kind)

class RefreshReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
    MethodReference(arity, receiver, owner, name, signature, flags, kind)

/** BiometricManager.canAuthenticate(BIOMETRIC_STRONG): 0 when the device can check a fingerprint or face now. */
class AvailabilityCheckHelper(@JvmField val context: android.content.Context, kind: Byte)

class AvailabilityCheck(private val helper: AvailabilityCheckHelper) {
    fun checkAvailability(): Int = BiometricAuthenticator.canAuthenticate(
        helper.context.getSystemService(android.hardware.biometrics.BiometricManager::class.java),
        android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG,
    )
}

// Row and Column placement (ObjectLambda kind 0): nothing is measured or placed in the text tree.
class PlacementScope
class Measurement
class ScopeImpl { fun getLayoutDirection(): Any? = null }
class Spacing(@JvmField val value: Int) : java.io.Serializable
class Config(@JvmField val alignment: Any?)

object LayoutHelper {
    @JvmStatic fun place(scope: PlacementScope, node: LayoutNode, measurement: Measurement, direction: Any?, x: Int, y: Int, alignment: Any?) {}
}

// The paged list's pieces (ObjectLambda kind 1): a controller to refresh, the paging state, the
// header and footer slots, and the items' keys, content types and content.
interface RefreshableController { fun refresh() }
interface MutableStateImpl : MutableState
class Paging

object ComposableSingletons {
    @JvmField val headerLambda = ComposableFunction(0, false, { _: Any?, _: Any?, _: Any? -> Unit })
    @JvmField val footerLambda = ComposableFunction(0, false, { _: Any?, _: Any?, _: Any? -> Unit })
}

class ItemsFactory(@JvmField val logger: LoggingCallback, @JvmField val items: List<*>, kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = items[index as Int].hashCode()
}

class KeyProvider(@JvmField val items: List<*>, kind: Byte) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = kind
    private val kind = kind
}

class ItemRenderer(@JvmField val items: List<*>, @JvmField val content: (Any?) -> Any?, kind: Byte) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = content.invoke(items[index as Int])
}

/** verticalScroll and rememberScrollState (the account form's column). */
object Scrolling {
    @JvmStatic fun run(state: ScrollableState, task: ScrollTask, continuation: Continuation<Any?>): Any? = state.scroll(task, continuation)
    @JvmStatic fun verticalScroll(modifier: Modifier?, state: Any?, enabled: Boolean) = Modifiers.tag(modifier, "verticalScroll")
    /**
     * Returns null rather than a ScrollState, so verticalScroll above receives no state and only
     * tags the modifier.
     */
    @JvmStatic fun rememberScrollState(composer: Composer): Any? = null
}
