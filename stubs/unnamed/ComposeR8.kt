// Stand-in for Compose UI, foundation and Material3 under the R8 names that the check-in and events
// screens (and the start's DispatchFunction) share; each forwards to ComposeUi.kt. Arguments only
// Compose reads (colours, shapes, styles, arrangements, alignments, flags) are taken and dropped.
package unnamed

import kotlinx.coroutines.flow.Flow

/** The FillElement modifiers (qp1). */
class qp1(tag: String) : ModifierChain(listOf(tag))

/** Size modifiers: b = fillMaxSize / height, a = fillMaxWidth / defaultMinSize, f = size, k = widthIn(max). */
object ps4 {
    @JvmField val b = qp1("fillMaxSize")
    @JvmField val a = qp1("fillMaxWidth")
    @JvmStatic fun a(modifier: Modifier?, minWidth: Float, minHeight: Float) = Modifiers.tag(modifier, "defaultMinSize")
    @JvmStatic fun b(modifier: Modifier?, height: Float) = Modifiers.tag(modifier, "height")
    @JvmStatic fun f(modifier: Modifier?, size: Float) = Modifiers.tag(modifier, "size")
    @JvmStatic fun k(maxWidth: Float) = Modifiers.tag(null, "widthIn")
}

/** PaddingValues. */
class sr3(all: Float) : PaddingSpecImpl(all)

/** Padding modifiers: b = PaddingValues(all), f = padding(values), g = padding(all), i = padding(h, v), k = padding(s, t, e, b). */
object mh6 {
    @JvmStatic fun b(all: Float) = sr3(all)
    @JvmStatic fun f(modifier: Modifier?, padding: Any?) = Modifiers.tag(modifier, "padding")
    @JvmStatic fun g(modifier: Modifier?, all: Float) = Modifiers.tag(modifier, "padding")
    @JvmStatic fun i(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int) = Modifiers.tag(modifier, "padding")
    @JvmStatic fun k(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = Modifiers.tag(modifier, "padding")
}

/** Scrolling: a = rememberScrollState, b = verticalScroll. */
object sj6 {
    /**
     * Gives a bare remembered object with no scroll position, where Compose's rememberScrollState
     * gives a ScrollState that holds and updates its value.
     */
    @JvmStatic fun a(composer: Composer): Any = composer.remember { Any() }
    /**
     * Only tags the chain: nothing scrolls, and the state and enabled flag are dropped.
     */
    @JvmStatic fun b(modifier: Modifier?, state: Any?, enabled: Boolean) = Modifiers.tag(modifier, "verticalScroll")
}

/** background(color, shape). */
object au5 {
    @JvmStatic fun c(modifier: Modifier?, color: Long, shape: Any?) = Modifiers.tag(modifier, "background")
}

/** materializeModifier: the modifier as it is. */
object d8 {
    @JvmStatic fun e(composer: Composer, modifier: Modifier?) = Modifiers.composed(composer, modifier)
}

/** wt0.r sets the composite key hash; wt0.d starts a vector path at a point. */
object wt0 {
    @JvmStatic fun r(keyHash: Int, composer: Composer, setter: NodeSetter, target: Composer) = setter.set(composer, keyHash)
    @JvmStatic fun d(x: Float, y: Float) = VectorPath(0).also { it.moveTo(x, y) }
}

/** ComposeUiNode.Companion (ip0.j) and its Constructor (xt2.N0, a jb2). */
object ip0 { @JvmField val j = UiNode.Companion }

class jb2 : NodeFactory()

object xt2 { @JvmField val N0 = jb2() }

/** Measure policies and what they are made of (kept, not used: nothing is measured). */
interface MeasurePolicy
class dl0 : MeasurePolicy
interface o73 : MeasurePolicy { fun c(scope: q73, measurables: List<*>, constraints: Long): p73? = null }
class sf4 : MeasurePolicy
class ll
class vv
class wv
class xv

/** Arrangement.spacedBy(space, alignment). */
class nl(@JvmField val space: Float, @JvmField val alignment: qk1?)

/** Arrangements: a = Start, c = Top, d = Center. */
object ze3 {
    @JvmField val a = ll()
    @JvmField val c = ll()
    @JvmField val d = ll()
}

/** Alignments: a0 = TopStart, d0 = Center, g0 = CenterVertically, h0 = Start, i0 = CenterHorizontally, W = TopEnd. */
object y62 {
    @JvmField val W = xv()
    @JvmField val a0 = xv()
    @JvmField val d0 = xv()
    @JvmField val g0 = wv()
    @JvmField val h0 = vv()
    @JvmField val i0 = vv()
}

/** columnMeasurePolicy (bl0.a) and rowMeasurePolicy (rf4.a). */
object bl0 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = dl0()
}

object rf4 {
    @JvmStatic fun a(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = sf4()
}

/** Box: a = Box(modifier) with no content, c = its measure policy. */
object ey {
    @JvmStatic fun a(modifier: Modifier?, composer: Composer, changed: Int) = ComposeUi.layout(composer, modifier) {}
    @JvmStatic fun c(alignment: Any?, propagateMinConstraints: Boolean): o73 = object : o73 {}
}

/** Errors under its R8 name (s is inherited); o() is a when with no matching branch. */
class qk1(kind: Byte) : Errors(kind) {
    companion object {
        @JvmStatic fun o(): Nothing = throw NoWhenBranchMatchedException()
        @JvmStatic fun q(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

/** A composition local (ProvidableCompositionLocal). */
open class ProvidableCompositionLocal<T>(defaultValue: () -> T) : CompositionLocal<T>(defaultValue)

/** Text styles and typography: ag5 (R8) is Typography with its styles f, g, h, j, l, m. */
open class TextStyle
open class TextStyleSpec : TextStyle()
class u95 : TextStyleSpec()

open class Typography {
    @JvmField val bodyLarge = u95()
    @JvmField val bodyMedium = u95()
    @JvmField val headerStyle = u95()
    @JvmField val headlineSmall = u95()
    @JvmField val hintStyle = u95()
    @JvmField val labelSmall = u95()
    @JvmField val titleMedium = u95()
}

class ag5 : Typography() {
    @JvmField val f = u95()
    @JvmField val g = u95()
    @JvmField val h = u95()
    @JvmField val j = u95()
    @JvmField val l = u95()
    @JvmField val m = u95()
}

/** LocalTypography, and a typography token's style (a; the stand-in keeps no styles). */
object cg5 { @JvmField val a = ProvidableCompositionLocal<Any?> { ag5() }; @JvmStatic fun a(token: Any?, composer: Composer) = u95() }

/** The colour scheme (sk0) and LocalColorScheme (uk0.a); colours are ARGB longs. */
class sk0 {
    @JvmField val a = 0xFF6750A4L
    @JvmField val r = 0xFFE8DEF8L
    @JvmField val s = 0xFF1D192BL
    @JvmField val w = 0xFFB3261EL
}

object uk0 {
    @JvmField val a = ProvidableCompositionLocal<Any?> { sk0() }
    /** A colour token's colour (d: Badge asks only for the error colour) and contentColorFor (b: on it, white). */
    @JvmStatic fun d(token: Any?, composer: Composer) = (composer.consume(a) as sk0).w
    @JvmStatic fun b(background: Long, composer: Composer) = nk0.d
}

/** Color (a boxed colour, for the text Savers): b = Black (and b(alpha, color) = copy with alpha), d = White. */
class nk0(@JvmField val value: Long) {
    companion object {
        @JvmField val b = 0xFF000000L
        @JvmField val d = 0xFFFFFFFFL
        @JvmField val h = 16L // the unspecified color (BrushStyle)
        @JvmField val i = 0 // read and unused (ShadowGraphicsLayerElement), with h(color) its Color.toString
        /**
         * Prints the raw ARGB long in hex, whereas Compose's Color.toString lists the red, green,
         * blue and alpha values and the colour space name.
         */
        @JvmStatic fun h(color: Long) = "Color(#" + java.lang.Long.toHexString(color) + ")"
        @JvmStatic fun b(alpha: Float, color: Long) = (color and 0xFFFFFFL) or ((alpha * 255).toLong() shl 24)
    }
}

/** Icon (ee2.a): shown by its content description. */
object ee2 {
    @JvmStatic fun a(icon: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ComposeUi.icon(composer, contentDescription, modifier)
}

/** mutableStateOf (the caller remembers it). */
object l06 {
    @JvmStatic fun b(value: Any?) = ComposeState(value)
}

/** Button (b) and TextButton (c): bit 2 of the defaults mask means enabled was not given (true). */
object dw6 {
    @JvmStatic fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, contentPadding: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeUi.button(composer, onClick, modifier, enabled || defaults and 4 != 0, content)

    @JvmStatic fun c(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = ComposeUi.button(composer, onClick, modifier, enabled || defaults and 4 != 0, content)
}

/** TabRow (lb6.a): the tabs in a row. */
object lb6 {
    /**
     * The selected index, indicator and divider are dropped, so no tab is marked as selected,
     * unlike Material3's TabRow, which draws the indicator under the selected tab.
     */
    @JvmStatic fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
        tabs: Any?, composer: Composer, changed: Int,
    ) = ComposeUi.layout(composer, modifier) { ComposeUi.slot(composer, tabs) }

    /** addSuppressed (merged into this holder by R8). */
    @JvmStatic fun c(exception: Throwable, other: Throwable) = exception.addSuppressed(other)
}

/** collectAsState. */
object sc6 {
    @JvmStatic fun c(flow: Flow<*>, composer: Composer): fe3 = composer.collectAsStateHolder(flow)
}

/**
 * updateChangedFlags (ChangedFlags.update): the stand-in keeps no
 * per-argument stability and always runs a body, so the flags pass on as they are.
 */
object ChangedFlags {
    @JvmStatic fun update(flags: Int) = flags
}

/** A class the encoder registry (ConverterRegistry) names as a key; R8 had merged updateChangedFlags into it. */
object wy6

/** LaunchedEffect (wa6.d): the block (a suspend lambda over the scope) runs again when the key changes. */
object wa6 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(block: (Any?, Any?) -> Any?, composer: Composer, key: Any?) =
        composer.launchedEffect(key, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    /** DisposableEffect (wa6.a): the effect runs when the key changes (what it returns to dispose of is not kept). */
    @JvmStatic fun a(key: Any?, effect: (Any?) -> Any?, composer: Composer) { if (composer.rememberedValue() != key) { composer.updateRememberedValue(key); effect.invoke(null) } }

    /** The material Error icon (merged into this holder by R8). */
    @JvmStatic fun h(): ImageVector = ImageVector("Filled.Error")
}
