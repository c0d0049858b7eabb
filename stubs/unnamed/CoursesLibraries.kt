// Stand-ins for the Kotlin stdlib, kotlinx.coroutines and AndroidX lifecycle pieces that the courses
// code (BackgroundTaskLambda, CourseViewModel, SearchQueryHolder) calls under renamed
// holders; each forwards to the real library.
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

typealias Continuation<T> = kotlin.coroutines.Continuation<T>

/** kotlin.coroutines.intrinsics.CoroutineSingletons: the suspended marker. */
object CoroutineSingletons {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** kotlin.ResultKt.throwOnFailure on a boxed result. */
object ResultKt {
    @JvmStatic fun throwOnFailure(result: Any?) { ResultUtils.exceptionOrNull(result)?.let { throw it } }
}

/** kotlin.Result: a boxed value, and exceptionOrNull on a boxed result. */
class ResultBox(@JvmField val value: Any?) {
    companion object { @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = ResultUtils.exceptionOrNull(result) }
}

/** kotlin.collections.EmptyMap. */
object EmptyMaps {
    @JvmField val EMPTY: Map<Any?, Any?> = emptyMap()
}

/** kotlin.collections.EmptyList. */
object EmptyItems : List<Nothing> by emptyList() { @JvmField val EMPTY: List<Nothing> = emptyList() }

/** kotlin.text helpers: substringAfterLast with the delimiter first, isBlank, trim. */
object StringExtensions {
    @JvmStatic fun substringAfterLast(delimiter: Char, text: String, missing: String) = text.substringAfterLast(delimiter, missing)
    @JvmStatic fun isBlank(text: CharSequence) = text.isBlank()
    @JvmStatic fun trim(text: String): CharSequence = text.trim()
}

/** String templates: prefix + number + suffix, and text + value. */
object StringJoin {
    @JvmStatic fun surround(number: Int, prefix: String, suffix: String) = prefix + number + suffix
    @JvmStatic fun join(text: String, value: Any?) = text + value
}

object NumberText {
    @JvmStatic fun surround(number: Long, prefix: String, suffix: String) = prefix + number + suffix
}

/** kotlin's throwing helpers (KotlinNothingValueException, require). */
fun Errors.Companion.throwNothing(): Nothing = throw IllegalStateException("Nothing returned")
fun Errors.Companion.requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

/** Calls a suspend block under a frame's continuation, as compiled suspend calls do. */
fun <T> callSuspend(continuation: Continuation<*>, block: suspend () -> T): Any? {
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
}

/** kotlinx.coroutines' StateFlow as the Java code types it. */
interface StateFlow : kotlinx.coroutines.flow.StateFlow<Any?>

private class ReadonlyState(flow: kotlinx.coroutines.flow.StateFlow<Any?>) : StateFlow, kotlinx.coroutines.flow.StateFlow<Any?> by flow

/** kotlinx.coroutines' FlowKt: asStateFlow and stateIn. */
object FlowKt {
    @JvmStatic fun asStateFlow(flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>): StateFlow = ReadonlyState(flow)
    @JvmStatic fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow =
        ReadonlyState(flow.stateIn(scope, started, initial))
}

/** kotlinx.coroutines' StartedWhileSubscribed(stopTimeout, replayExpiration). */
class SubscriptionPolicy(stopTimeout: Long, replayExpiration: Long) : SharingStarted by SharingStarted.WhileSubscribed(stopTimeout, replayExpiration)

/** AndroidX ViewModel: its scope on the main thread, cancelled when cleared. */
open class BaseViewModel {
    /**
     * Created with the object, whereas AndroidX creates viewModelScope on first access.
     */
    @JvmField val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Only cancels the scope; AndroidX's ViewModel.clear also closes added Closeables and calls
     * onCleared.
     */
    fun clear() = viewModelScope.cancel()
}

/** AndroidX lifecycle's ViewModelKt. */
object ViewModels {
    @JvmStatic fun viewModelScope(model: BaseViewModel) = model.viewModelScope
}
