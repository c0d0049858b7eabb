// Stand-ins for the library internals of the start area's second half (inlined kotlin stdlib,
// kotlinx.coroutines, Compose runtime/UI text and AndroidX fragment pieces that no job runs): each
// name holds only the supertypes and members its first-commit callers use.
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.CancellationException

/** kotlin.text's checkRadix (IntRef): a radix outside 2..36 is refused. */
object RadixChecks {
    @JvmStatic fun checkRadix(radix: Int): Int {
        if (radix !in 2..36) throw IllegalArgumentException("radix $radix was not in valid range 2..36")
        return radix
    }
}

/** Compose runtime's PlatformOptimizedCancellationException (vw3) with the merge byte (ScopeLeftCompositionException). */
open class vw3(message: String?, @JvmField val kind: Byte) : CancellationException(message)

/** The composable RecomposeUpdater restarts (kx6.a(flag, content)); nothing starts it, so it shows nothing. */
object kx6 {
    @JvmStatic fun a(flag: Boolean, content: fz1?, composer: j02, changed: Int) {}
}

/** Compose text's GenericFontFamily (w02), a parameter type of TypefaceResolver. */
open class w02

/** Compose runtime's mutableFloatStateOf (vs3) (PendingState's progress). */
class vs3(@JvmField var value: Float)

/** kotlinx.coroutines Flow.collect in AsyncDelegate's form (SuspendCallState30 re-enters it). */
interface AsyncDelegate { fun collect(collector: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? }

/** androidx.fragment's BackStackRecordState (Attachment), written into SyncPayload. */
interface Attachment : Parcelable

/** androidx.fragment's Parcelable.Creator of FragmentManagerState (SyncPayload); nothing restores one here. */
class SyncPayloadCreator(@JvmField val kind: Byte) : Parcelable.Creator<SyncPayload> {
    override fun createFromParcel(source: Parcel): SyncPayload = SyncPayload()
    override fun newArray(size: Int): Array<SyncPayload?> = arrayOfNulls(size)
}
