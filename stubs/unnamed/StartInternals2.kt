// Stand-ins for the library internals of the app shell's files, second part (inlined kotlin stdlib,
// kotlinx.coroutines, Compose runtime/UI text and AndroidX fragment pieces that no job runs): each
// name holds only the supertypes and members its callers use.
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.CancellationException

/** Compose runtime's PlatformOptimizedCancellationException (vw3) with the merge byte (ScopeLeftCompositionException). */
open class vw3(message: String?, @JvmField val kind: Byte) : CancellationException(message)

/** The composable RecomposeUpdater restarts (kx6.a(flag, content)); nothing starts it, so it shows nothing. */
object kx6 {
    @JvmStatic fun a(flag: Boolean, content: ((Any?, Any?) -> Any?)?, composer: Composer, changed: Int) {}
}

/** Compose text's GenericFontFamily (w02), a parameter type of TypefaceResolver. */
open class w02

/** Compose runtime's mutableFloatStateOf (vs3) (PendingState's progress). */
class vs3(@JvmField var value: Float)

/** kotlinx.coroutines Flow.collect in AsyncDelegate's form (CollectContinuation re-enters it). */
interface AsyncDelegate { fun collect(collector: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? }

/** androidx.fragment's BackStackRecordState (Attachment), written into SyncPayload. */
interface Attachment : Parcelable

/** androidx.fragment's Parcelable.Creator of FragmentManagerState (SyncPayload); nothing restores one here. */
class SyncPayloadCreator(@JvmField val kind: Byte) : Parcelable.Creator<SyncPayload> {
    /**
     * Reads nothing from the parcel and returns an empty state, unlike androidx's creator, which
     * restores the saved fields.
     */
    override fun createFromParcel(source: Parcel): SyncPayload = SyncPayload()
    override fun newArray(size: Int): Array<SyncPayload?> = arrayOfNulls(size)
}

/** Compose semantics' progress range (FloatRange, ProgressBarRangeInfo's range): compared by value. */
data class FloatRange(@JvmField val start: Float)

/** kotlin's require/check failure (Checks.fail, ProgressBarRangeInfo). */
object Checks {
    /**
     * This always throws IllegalArgumentException, including for check failures, which kotlin
     * reports as IllegalStateException.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Compose UI's PointerId, Offset and PointerType toString forms (PointerInputChange.toString). */
object PointerIdUtils {
    @JvmStatic fun format(id: Long) = "PointerId(value=$id)"
}
object OffsetFormatter {
    /**
     * This prints the raw floats and has no unspecified case, while Compose rounds each coordinate
     * to one decimal and prints "Offset.Unspecified" for an unspecified offset.
     */
    @JvmStatic fun format(packed: Long) =
        "Offset(${Float.fromBits((packed ushr 32).toInt())}, ${Float.fromBits(packed.toInt())})"
}
object PointerTypeFormatter {
    @JvmStatic fun format(type: Int) = when (type) { 1 -> "Touch"; 2 -> "Mouse"; 3 -> "Stylus"; 4 -> "Eraser"; else -> "Unknown" }
}

/** androidx.lifecycle's LifecycleRegistry (StateHolder's state). */
open class LifecycleRegistry : by2()

/** Compose text's FontFamily (LoadedFontFamily extends it). */
open class FontFamily

/** Compose text's Typeface under LoadedFontFamily's name for it (FragmentController). */
interface FragmentController

/** AndroidX's callback dispatcher under ObservedNode's name for it: the enabled count and the enabled callbacks. */
class UpdateQueue {
    @JvmField var count = 0
    @JvmField var running = false
    @JvmField val queued = ArrayList<ObservedNode>()
    fun enqueue(node: ObservedNode) { queued.add(node) }
}

/** The event ObservedNode.onKeyEvent takes (under a fragment's name); nothing sends one. */
open class Fragment

// Compose runtime's changelist operation (StackAction) and what PopStackAction's execute gets:
// its arguments (ExecutionContext), the applier and slot writer (Frame, Cursor), the remember
// dispatcher's resuming scopes (StackState, ScopeMap, ScopeEntry).
abstract class StackAction(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val mask: Int) {
    abstract fun execute(context: ExecutionContext, frame: Frame, cursor: Cursor, ctx: StackState, reporter: Reporter)
}
interface ExecutionContext { fun getArgument(index: Int): Any? }
interface Frame
interface Cursor
open class StackState {
    @JvmField var scopeMap: ScopeMap? = null
    @JvmField var scopeStack: ArrayList<Scope?>? = null
    @JvmField var current: Scope? = null
}
class ScopeMap : HashMap<Any?, ScopeEntry?>()
class ScopeEntry

// Compose foundation's pointer-input gesture loop (FlowRunner.run) and the types its resumed frame
// (SuspendLambdaState) passes it; nothing starts the loop, so it ends at once.
interface FlowScope
interface PointerInputScope
interface Density
interface FocusDirection
object FlowRunner {
    @JvmStatic fun run(scope: PointerInputScope?, block: Function2<*, *, *>?, pointers: Int?, density: Density?,
                       direction: LayoutDirection?, focus: FocusDirection?, draw: DrawScope?, frame: SuspendLambdaState): Any? = Unit
}

// The slot composable SwitchableComposable hosts (LayoutRenderer, its Params, ContentHost.Host);
// nothing composes it, so it shows nothing.
class Params
class LayoutRenderer(@JvmField val content: Any?) {
    fun render(params: Params?, style: ComposableFunction?, composer: Composer, changed: Int) {}
}
object ContentHost {
    @JvmStatic fun Host(params: Params?, content: Any?, style: ComposableFunction?, composer: Composer, changed: Int) {}
}
