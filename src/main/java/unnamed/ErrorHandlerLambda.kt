/*
 * Adapts two suspending calls to a three-argument suspend-lambda shape: kind 0 runs a stored
 * cleanup task, and kind 1 awaits an operation passed as the first argument. invoke builds a fresh
 * instance bound to the completion passed as the third argument, then starts it with
 * invokeSuspend(Unit). The started flag separates the first entry from a later resumption. A
 * resumption only passes the delivered result to ResultChecks.throwOnFailure before finishing.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspending step whose behavior is chosen by [kind]: 0 runs the stored [CleanupTask] and returns [Unit],
 * 1 awaits the stored [PendingOperation] and returns its result.
 */
class ErrorHandlerLambda : SuspendLambda, SuspendBlock3 {
    /**
     * Set before the underlying call, so a suspended call that resumes this instance goes straight
     * to finishing.
     */
    var started = false
    val kind: Byte
    var argument: Any? = null

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 1
    }

    constructor(cleanup: CleanupTask, completion: Continuation<Any?>?) : super(3, completion) {
        kind = 0
        argument = cleanup
    }

    /**
     * The second argument is unused in both kinds, and kind 0 also ignores the first because this
     * instance holds its cleanup.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val completion = o2 as Continuation<Any?>
                return ErrorHandlerLambda(argument as CleanupTask, completion).invokeSuspend(Unit)
            }
            else -> {
                val operation = o as PendingOperation
                val completion = o2 as Continuation<Any?>
                val lambda = ErrorHandlerLambda(3, completion)
                lambda.argument = operation
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        var returned: Any? = null
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returned
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val cleanup = argument as CleanupTask
                    this.started = true
                    // When the cleanup suspends, its later resumption reenters here with started
                    // true and yields Unit.
                    if (cleanup.run(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                returned = Unit
                return returned
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val operation = argument as PendingOperation
                    this.started = true
                    // await's value, a result or COROUTINE_SUSPENDED, is returned as is; on
                    // resumption the delivered value becomes the result.
                    outcome = PendingOperation.await(operation, this)
                }
                return outcome
            }
        }
    }
}
