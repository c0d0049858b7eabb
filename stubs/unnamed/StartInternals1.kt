// Stand-ins for the library internals of the start area's first half (inlined kotlinx.coroutines,
// Compose runtime/UI/foundation/Material3 and AndroidX pieces that no job runs): each name holds
// only the supertypes and members its first-commit callers use.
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

// Compose UI semantics: the action an AccessibilityAction holds (events writes the same `open class ActionHandler`).
open class ActionHandler

// Compose UI NodeCoordinator (rj3) and its Canvas (dc0), the members ActionCallback's lambdas call.
interface dc0
abstract class rj3 {
    @JvmField var K0: dc0? = null
    @JvmField var J0: Any? = null
    @JvmField var r0: rj3? = null
    abstract fun Q0(canvas: dc0?, parentLayer: Any?)
    abstract fun e1()
}

// Material3 Button's shape, colors and elevation (ComposeSlotFactory hands them to dw6.b).
interface iq4
interface a00
interface e00

// A composition local's default-value factory by kind (ConstantsHolder, IconTintsKt): none is read.
class DefaultValueFactory(@JvmField val kind: Byte) : () -> Any? { override fun invoke(): Any? = null }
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
interface i04
class g04(@JvmField val pressPosition: Long)

// The composable DelegatingInvokeLambda re-invokes; nothing starts it, so it shows nothing.
object TrackerId {
    @JvmStatic fun Content(variant: Byte, leading: fz1?, component: ComposableFunction?, middle: fz1?, trailing: fz1?,
                           links: AppLinks?, extra: fz1?, composer: j02, changed: Int) {}
}

// Compose collection's id table, built once by EmptyArrays.
class IdTable(@JvmField val capacity: Int)

// Float equality as data classes compare (FloatPoint, FloatValue).
object FloatCompare { @JvmStatic fun equal(a: Float, b: Float) = a.compareTo(b) == 0 }
object jc1 { @JvmStatic fun b(a: Float, b: Float) = a.compareTo(b) == 0 }

// A lazy list item's state and the composable ComposeInvoker re-invokes; ComposeContext is the composer.
open class ItemState
interface ComposeContext
object ItemComposables {
    @JvmStatic fun render(item: Any?, index: Int, state: ItemState?, content: ComposableFunction?, composer: ComposeContext, changed: Int) {}
}

// kotlin Function2 under ActionInvoker's name, and the composable it re-invokes.
interface BiObjectFunction : Function2<Any?, Any?, Any?>
open class ContentSource
object LabelContent {
    @JvmStatic fun render(source: ContentSource?, text: String?, modifier: UiModifier?, packedValue: Long, composer: Composer, changed: Int) {}
}

// A type converter's base (EnumListConverter) and kotlin's collectionSizeOrDefault.
abstract class ConverterBase(@JvmField val imageSet: Boolean)
object CollectionSizes { @JvmStatic fun capacityFor(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default }
