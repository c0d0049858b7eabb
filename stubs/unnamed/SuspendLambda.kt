// Stands in for Kotlin's SuspendLambda (a suspend lambda and its frame), written over the public
// Continuation API: invokeSuspend runs a step; resumeWith runs the next step when a call it made
// resumes, and hands the outcome on to the completion as the library's frames do. The merged
// lambdas name create's arguments (completion, value), the reverse of the library's order.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase

abstract class SuspendLambda(private val functionArity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?>, FunctionBase<Any?> {
    /** Only lambdas made anew for each call override it, as in the library. */
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    /** One step: [result] is the resumed value, or a FailureResult, or the start value. */
    abstract fun invokeSuspend(result: Any?): Any?

    override val arity: Int get() = functionArity

    override val context: CoroutineContext get() = completion!!.context

    /**
     * Unlike the library's frames, this loop never calls releaseIntercepted or the debug probes
     * when a frame finishes, so intercepted continuations are never released here.
     */
    override fun resumeWith(result: Result<Any?>) {
        var frame = this
        var param: Any? = result.exceptionOrNull()?.let(::FailureResult) ?: result.getOrNull()
        while (true) {
            val next = frame.completion!!
            val outcome = try {
                frame.invokeSuspend(param).also { if (it === COROUTINE_SUSPENDED) return }.let { Result.success(it) }
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (next !is SuspendLambda) return next.resumeWith(outcome)
            frame = next
            param = outcome.exceptionOrNull()?.let(::FailureResult) ?: outcome.getOrNull()
        }
    }
}
