// Stands in for library names that unused inlined files use, and other files
// use too (Kotlin's Continuation, Function and SuspendLambda under R8 or renamed holders, Kotlin
// failure helpers, ArraysKt, the composition local under its other name, and merged holders whose
// other members those files add). Each holds only what those files call.
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import kotlin.coroutines.Continuation

/** Kotlin's Continuation under its R8 name; its Java implementers name getContext j() and
 *  resumeWith m(result), so those are its members and the Kotlin ones forward to them. */
interface gu0 : Continuation<Any?> {
    fun j(): mv0
    fun m(result: Any?)
    override val context: kotlin.coroutines.CoroutineContext get() = j()
    override fun resumeWith(result: Result<Any?>) = m(result)
}

/** The kotlin.Function marker under its R8 name. */
interface bz1 : Function<Any?>

/** Kotlin's failure helpers (check, require, index errors). */
object Failures {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
    @JvmStatic fun checkFailed(message: String): Nothing = throw IllegalStateException(message)
    /** A telemetry encoder's "no encoder for this type" error (ThrowingConsumer). */
    @JvmStatic fun badValue(value: Any?) = EncoderChains.noEncoder(value)
}

/** kotlin.collections.ArraysKt under its R8 name; also Kotlin's EmptyMap (V, DispatchFunction's alignment lines). */
object LocaleSettings : Map<Any?, Any?> by emptyMap() { @JvmField val V = this }

/** A cell a dispatched task fills. */
class ResultHolder { @JvmField var value: Any? = null }

interface ListItem

interface Reporter {
    fun report(payload: Payload)
}

/** Merged holder; for PackageSignatureLookup, emoji2's helper reading a package's signatures. */
abstract class Arrangement(kind: Byte) {
    @Throws(PackageManager.NameNotFoundException::class)
    abstract fun getSignatures(pm: PackageManager, pkg: String): Array<Signature>?

    // BackgroundTaskLambda's error-message mapper under the same name, and Arrangement.Center, Top and Start of the events screens (nothing is placed).
    companion object {
        /** The message shown for an error: the server's problem detail, else the error's text. */
        @JvmStatic fun describe(error: Throwable, action: AuthAction): String = error.message ?: error.toString()
        // Center, Top and Start are plain strings in this stub that place nothing, unlike Compose,
        // where they are Arrangement objects that position a row's or column's children.
        @JvmField val center: Any = "center"; @JvmField val top: Any = "top"; @JvmField val start: Any = "start"
    }
}

/** A composition local built from its default factory: ProvidableCompositionLocal under this name; kind 0 or 1
 *  (dynamic or static) makes no difference to the stand-in. */
class ComposableHolder(factory: () -> Any?, kind: Byte) : ProvidableCompositionLocal<Any?>(factory)

/** A message's Builder (merged; kind unused), made from the default instance. */
class DefaultInstanceMethod(defaultInstance: a66, kind: Byte)
