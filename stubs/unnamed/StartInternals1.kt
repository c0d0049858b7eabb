// Stand-ins for the library internals of the app shell's files, first part (inlined kotlinx.coroutines,
// Compose runtime/UI/foundation/Material3 and AndroidX pieces that no job runs): each name holds
// only the supertypes and members its callers use.
package unnamed

// kotlinx.coroutines Flow / FlowCollector in their R8 forms (DelegatingCollector): as1 and its
// upstream eo collect into a bs1.
interface as1 { suspend fun b(bs: bs1) }
typealias eo = as1
interface bs1

// kotlinx.coroutines Flow / FlowCollector in CollectWrapper's form.
interface ValueCollector
interface ValueFlow { fun collect(collector: ValueCollector, continuation: SuspendContinuation): Any? }

/** The collector a flow operator wraps around its downstream (DelegatingCollector, CollectWrapper). */
class ForwardingCollector : bs1, ValueCollector {
    constructor(downstream: bs1, variant: Byte)
    constructor(owner: CollectWrapper, previous: ObjectHolder, downstream: ValueCollector)
}

// kotlin Ref.ObjectRef, Continuation and COROUTINE_SUSPENDED under CollectWrapper's names.
class ObjectHolder { @JvmField var value: Any? = null }
interface SuspendContinuation
object SuspendState { @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }

// Compose UI semantics: the action an AccessibilityAction holds (also the events screens' action holder).
open class ActionHandler

// Compose UI NodeCoordinator (rj3) and its Canvas (dc0), the members ActionCallback's lambdas call.
interface dc0
abstract class rj3 {
    @JvmField var K0: dc0? = null
    @JvmField var J0: Any? = null
    @JvmField var r0: rj3? = null
    abstract fun Q0(canvas: dc0?, parentLayer: Any?)
    abstract fun e1()
    @JvmField var q0: rj3? = null // the wrapped coordinator and updateLayerBlock (ShadowGraphicsLayerElement)
    /**
     * Empty here: the layer block is neither kept nor applied, whereas Compose's
     * NodeCoordinator.updateLayerBlock stores the block and creates or updates the coordinator's
     * layer.
     */
    open fun w1(layerBlock: TaggedFunction?, forceUpdate: Boolean) {}
}

// Material3 Button's shape, colors and elevation (ComposeSlotFactory hands them to dw6.b).
interface iq4
interface a00
interface e00 { val a: Float }

// A composition local's default-value factory by kind (ConstantsHolder, IconTintsKt): none is read.
class DefaultValueFactory(@JvmField val kind: Byte) : () -> Any? { override fun invoke(): Any? = null }
/**
 * Both factories give null for every kind, where a Compose composition local's default factory
 * gives its default value or throws.
 */
class IconTintFactory(@JvmField val kind: Byte) : () -> Any? { override fun invoke(): Any? = null }

// Compose text's FontFamily base of DefaultFontFamily.
open class SystemFontFamily

// The four lambda bodies DefaultSpecHolder wraps as composable functions; none is shown.
object ComposableBodies {
    @JvmField val primaryBody: Any = { _: Any?, _: Any? -> Unit }
    @JvmField val secondaryBody: Any = { _: Any?, _: Any? -> Unit }
    @JvmField val tertiaryBody: Any = { _: Any?, _: Any? -> Unit }
    @JvmField val quaternaryBody: Any = { _: Any?, _: Any? -> Unit }
}

// Compose animation FloatAnimationSpec (gr1) and Easing (wf1) in their R8 forms.
interface gr1 {
    fun interpolate(time: Long, start: Float, end: Float, startVelocity: Float): Float
    fun velocity(time: Long, start: Float, end: Float, startVelocity: Float): Float
    fun totalDurationMicros(start: Float, end: Float, startVelocity: Float): Long
}
fun interface wf1 { fun a(fraction: Float): Float }

// Compose foundation PressInteraction (i04) and its Press (g04).
interface i04 : zl2
class g04(@JvmField val pressPosition: Long) : i04

// The composable DelegatingInvokeLambda re-invokes; nothing starts it, so it shows nothing.
object TrackerId {
    @JvmStatic fun Content(variant: Byte, leading: ((Any?, Any?) -> Any?)?, component: ComposableFunction?, middle: ((Any?, Any?) -> Any?)?, trailing: ((Any?, Any?) -> Any?)?,
                           links: AppLinks?, extra: ((Any?, Any?) -> Any?)?, composer: Composer, changed: Int) {}
}

// Compose collection's id table, built once by EmptyArrays.
class IdTable(@JvmField val capacity: Int)

// Float equality as data classes compare (FloatPoint, FloatValue).
object FloatCompare { @JvmStatic fun equal(a: Float, b: Float) = a.compareTo(b) == 0 }
/**
 * c formats NaN as "NaN.dp", where Compose's Dp.toString gives "Dp.Unspecified" for it.
 */
class jc1(@JvmField val V: Float) { companion object { @JvmStatic fun b(a: Float, b: Float) = a.compareTo(b) == 0; @JvmStatic fun c(value: Float) = "$value.dp" } }

// A lazy list item's state and the composable ComposeInvoker re-invokes; ComposeContext is the composer.
open class ItemState
interface ComposeContext
object ItemComposables {
    @JvmStatic fun render(item: Any?, index: Int, state: ItemState?, content: ComposableFunction?, composer: ComposeContext, changed: Int) {}
}

// The composable ActionInvoker (a kotlin Function2) re-invokes.
open class ContentSource
object LabelContent {
    @JvmStatic fun render(source: ContentSource?, text: String?, modifier: Modifier?, packedValue: Long, composer: Composer, changed: Int) {}
}

// A type converter's base (EnumListConverter) and kotlin's collectionSizeOrDefault.
abstract class ConverterBase(@JvmField val imageSet: Boolean)
object CollectionSizes { @JvmStatic fun capacityFor(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default }

// Compose text's brush-based TextForegroundStyle (o85: alpha a, color b, brush c) and the
// ShaderBrush (dq4) that is a Brush (cz).
interface cz
abstract class dq4 : cz { abstract fun b(size: Long): android.graphics.Shader }
interface o85 { fun a(): Float; fun b(): Long; fun c(): cz? }

// The composable ConfiguredInvoker re-invokes, with its argument types; nothing starts it.
open class ColorSpaceValue : iq4 // a Shape
interface InvokeConfig
interface InvokeListener
object InvokerHelper {
    @JvmStatic fun run(source: Modifier?, useCache: Boolean, allowRetry: Boolean, config: InvokeConfig?, listener: InvokeListener?,
                       dispatcher: ColorSpaceValue?, composer: Composer, changed: Int) {}
}

// Compose runtime SlotWriter (ys4) with its groups (b) and slots (c), the Anchor (e02) and the
// recompose-scope owner (cq0): what CheckinIcons.assignCallbacks reads.
interface cq0
interface e02
abstract class ys4 : Cursor {
    @JvmField var b: IntArray = IntArray(0)
    @JvmField var c: Array<Any?> = arrayOfNulls(0)
    abstract fun c(anchor: e02): Int
    abstract fun q(index: Int): Int
    abstract fun M(groups: IntArray, address: Int): Int
    abstract fun f(groups: IntArray, address: Int): Int
    abstract fun g(index: Int): Int
    companion object { @JvmStatic fun y(writer: Any?) {} } // markGroup on the composer's writer (ColorUtils): no writer here
}

// Compose UI Modifier.Node (ga3) with its attach/reset/detach hooks, ModifierNodeElement (ma3),
// TraitNode (se5, traverse key r), WindowInsets (aq5, empty om6.a), the traversal helpers (le6)
// and ConsumedInsetsNode's visitor lambda (nk2): what ConsumedInsetsNode and ElementWithKey use.
abstract class ga3 : Node() { open fun H0() {} open fun I0() {} open fun J0() {} }
abstract class ma3 : ModifierNodeElement() {
    abstract fun g(): ga3
    abstract fun h(node: ga3)
    override fun create(): Node = g()
    override fun update(node: Node) = h(node as ga3)
}
interface se5 { fun r(): Any? }
interface aq5
object om6 { @JvmField val a: aq5 = object : aq5 {} }
object le6 {
    /**
     * g and e never call the visitor, whereas Compose's node traversals visit each matching node.
     */
    @JvmStatic fun g(node: ga3, key: Any?, visitor: Any?) {}
    /**
     * The layoutId argument is dropped and the fixed tag "layoutId" is applied, unlike Compose's
     * Modifier.layoutId, which stores the id it is given.
     */
    @JvmStatic fun d(modifier: Modifier?, layoutId: String) = Modifiers.tag(modifier, "layoutId") // Modifier.layoutId (ComposableHelpers)
    @JvmStatic fun e(node: ga3, key: Any?, visitor: Any?) {}
    @JvmStatic fun c(measurable: k73): Any? = null // layoutId: nothing is measured
}
class nk2(@JvmField val node: ConsumedInsetsNode, @JvmField val kind: Byte)

// Compose UI ModifierLocal key (am2), its provider (qi2), the provided value (d61) and the
// node that holds it (pi2).
interface am2
interface d61
interface qi2 { fun a(key: am2): d61? }
class pi2 : ga3() {
    @JvmField var l0: d61? = null
    fun P0(value: d61?) {}
    fun Q0(value: d61?) {}
}

// kotlin CoroutineContext (mv0) under its R8 name, with the empty one (wh1.V); kotlinx's
// CoroutineStackFrame (xv0, callerFrame e) and the continuation ForwardingHandle resumes (ge0).
interface mv0 : kotlin.coroutines.CoroutineContext { fun C(key: Any?): Any? = get(key as kotlin.coroutines.CoroutineContext.Key<*>) }
object EmptyContext : mv0, kotlin.coroutines.CoroutineContext by kotlin.coroutines.EmptyCoroutineContext
interface xv0 { fun e(): xv0? }
interface ge0 : gu0, xv0

// kotlin Reflection.renderLambdaToString under FunctionReference's holder name.
object LambdaRenderer {
    @JvmStatic fun renderLambdaToString(lambda: kotlin.jvm.internal.FunctionBase<*>): String = kotlin.jvm.internal.Reflection.renderLambdaToString(lambda)
}

// Compose graphics' Path, Rect and Paint as the Canvas interface names them.
interface ShapePath
interface PathData
interface PaintSpec
open class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    // Compose geometry Rect's members (RectF, Rect and LazyValueProvider's Bounds are this rect); offsets pack x high, y low.
    fun topLeft() = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xFFFFFFFFL)
    fun isEmpty() = left >= right || top >= bottom
    fun translate(offset: Long) = Float.fromBits((offset shr 32).toInt()).let { dx -> Float.fromBits(offset.toInt()).let { dy -> Bounds(left + dx, top + dy, right + dx, bottom + dy) } }
    companion object { @JvmField val ZERO = Bounds(0f, 0f, 0f, 0f) }
}

// Compose graphics colorspace: Connector (ColorTransform) between two Rgb spaces (ColorSpaceInfo)
// with their white points, transfer functions and matrices; what AdaptedColorTransform uses.
fun interface GammaCurve { fun evaluate(x: Double): Double }
class WhitePointRef(@JvmField val x: Float, @JvmField val y: Float) {
    fun toArray() = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}
open class ColorSpaceInfo(@JvmField val whitePoint: WhitePointRef, @JvmField val toXyz: FloatArray, @JvmField val fromXyz: FloatArray,
                          @JvmField val decode: GammaCurve, @JvmField val encode: GammaCurve)
abstract class ColorTransform(target: ColorSpaceInfo?, source: ColorSpaceInfo?, renderTarget: ColorSpaceInfo?, transform: FloatArray?) {
    abstract fun transform(color: Long): Long
}
class ChromaticAdaptation(@JvmField val matrix: Any?)
/**
 * The identity matrix turns adaptation into a plain scaling of XYZ by the ratio of the white
 * points; Compose's Bradford, von Kries and Ciecat02 matrices are not the identity.
 */
object ColorConstants { @JvmField val ADAPTATION = ChromaticAdaptation(FloatArray(9).also { it[0] = 1f; it[4] = 1f; it[8] = 1f }) }
/**
 * Compose's D50 has x 0.34567, not the rounded 0.3457 here.
 */
object StandardIlluminants { @JvmField val D50 = WhitePointRef(0.3457f, 0.3585f) }
object ColorMath {
    @JvmStatic fun sameWhitePoint(a: WhitePointRef, b: WhitePointRef) = a === b || (a.x == b.x && a.y == b.y)
    @JvmStatic fun multiply(a: FloatArray, b: FloatArray) = FloatArray(9) { i -> (0..2).sumOf { k -> (a[(i % 3) + 3 * k] * b[k + 3 * (i / 3)]).toDouble() }.toFloat() }
    @JvmStatic fun inverse(m: FloatArray): FloatArray {
        val det = m[0] * (m[4] * m[8] - m[7] * m[5]) - m[3] * (m[1] * m[8] - m[7] * m[2]) + m[6] * (m[1] * m[5] - m[4] * m[2])
        val c = floatArrayOf(m[4] * m[8] - m[5] * m[7], m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
            m[5] * m[6] - m[3] * m[8], m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
            m[3] * m[7] - m[4] * m[6], m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3])
        return FloatArray(9) { c[it] / det }
    }
    /** Scales the source white to the target white in the adaptation's cone space (von Kries). */
    @JvmStatic fun chromaticAdaptation(adaptation: FloatArray, sourceWhite: FloatArray, targetWhite: FloatArray): FloatArray {
        val s = FloatArray(3) { i -> (0..2).sumOf { k -> (adaptation[i + 3 * k] * sourceWhite[k]).toDouble() }.toFloat() }
        val t = FloatArray(3) { i -> (0..2).sumOf { k -> (adaptation[i + 3 * k] * targetWhite[k]).toDouble() }.toFloat() }
        val scale = FloatArray(9).also { for (i in 0..2) it[i * 4] = t[i] / s[i] }
        return multiply(inverse(adaptation), multiply(scale, adaptation))
    }
}
object ColorPacking {
    /**
     * The space is ignored and 8-bit ARGB lands in the low 32 bits, while Compose's sRGB Color
     * keeps ARGB in the high 32 bits and packs other spaces as half floats; opaque white, for
     * example, gives 0xFFFFFFFF here.
     */
    @JvmStatic fun pack(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpaceInfo?): Long =
        (listOf(alpha, red, green, blue).fold(0L) { acc, v -> (acc shl 8) or (v.coerceIn(0f, 1f) * 255f + 0.5f).toLong() })
}

// Material3 shape tokens lookup (ColorSpaceMapping): the token kind (ColorSpaceKind, read by its
// ordinal only), the theme's shapes (mq4; a, d, e corner-based, the rest any shape), the corner
// shape with its copy (ColorAdaptation), the plain shapes (XyzSpace, LabSpace), the unchanged-corner
// marker (ColorStandards.EMPTY) and the composition local's default factory (TypeTag).
enum class ColorSpaceKind { K0, K1, K2, K3, K4, K5, CornerFull, K7, K8, K9, K10, K11, K12, K13, K14 }
open class ColorAdaptation : ColorSpaceValue() {
    companion object {
        /**
         * The corners and mask are ignored and the same shape comes back (a new one if it is
         * null), whereas Compose's CornerBasedShape.copy builds a shape with the corners given.
         */
        @JvmStatic fun copy(shape: ColorAdaptation?, topStart: Any?, topEnd: Any?, bottomEnd: Any?, bottomStart: Any?, mask: Int): ColorAdaptation =
            shape ?: ColorAdaptation()
    }
}
class mq4(@JvmField val a: ColorAdaptation, @JvmField val b: ColorSpaceValue, @JvmField val c: ColorSpaceValue, @JvmField val d: ColorAdaptation,
          @JvmField val e: ColorAdaptation, @JvmField val f: ColorSpaceValue, @JvmField val g: ColorSpaceValue, @JvmField val h: ColorSpaceValue)
object XyzSpace { @JvmField val INSTANCE = ColorSpaceValue() }
object LabSpace { @JvmField val INSTANCE = ColorSpaceValue() }
object ColorStandards { @JvmField val EMPTY = Any() }
class TypeTag(@JvmField val kind: Byte) : () -> Any? { override fun invoke(): Any? = null }
