/*
 * Wraps a two-argument suspending block as a resumable step with three modes chosen by kind.
 * invoke casts its first argument to the mode's input type and calls create for a fresh instance
 * that holds that input and the caller's completion. It then starts that instance with
 * invokeSuspend(Unit). The started flag is set before the block runs, so a resumption after
 * COROUTINE_SUSPENDED only checks the delivered result and finishes. Mode 0 freezes the map the
 * block returns, mode 1 returns a new map the block has edited, and mode 2 returns Unit.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspending step whose behavior is chosen by [kind]: 0 runs [block] and freezes the returned map,
 * 1 runs [block] on a mutable copy of the given map and returns that copy, any other value runs [block] on a scope.
 */
class StateLambda(
    val block: SuspendBlock2,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), SuspendBlock2 {
    var started = false
    /**
     * Holds the input from invoke; mode 1 replaces it with the copy so that the resumed path can
     * still return that copy.
     */
    var argument: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val preferences = o as PreferenceMap
                return (create(o1 as Continuation<Any?>, preferences) as StateLambda).invokeSuspend(Unit)
            }
            1 -> {
                val preferences = o as PreferenceMap
                return (create(o1 as Continuation<Any?>, preferences) as StateLambda).invokeSuspend(Unit)
            }
            else -> {
                val scope = o as TaskScope
                return (create(o1 as Continuation<Any?>, scope) as StateLambda).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Each branch keeps the mode, except that any kind besides 0 and 1 becomes 2, so kind 7 yields
     * an instance that still takes the scope branch.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val block = this.block
        when (kind.toInt()) {
            0 -> {
                val lambda = StateLambda(block, completion, 0)
                lambda.argument = value
                return lambda
            }
            1 -> {
                val lambda = StateLambda(block, completion, 1)
                lambda.argument = value
                return lambda
            }
            else -> {
                val lambda = StateLambda(block, completion, 2)
                lambda.argument = value
                return lambda
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val block = this.block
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
                    val preferences = argument as PreferenceMap
                    this.started = true
                    // The block's return value, not the input map, is what gets frozen; after a
                    // suspension the resumed value takes its place.
                    outcome = block.invoke(preferences, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val updated = outcome as PreferenceMap
                returned = updated
                (updated.frozenFlag.value as AtomicBoolean).set(true)
                return returned
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        returned = argument as PreferenceMap
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val map = (argument as PreferenceMap).asMap()
                    // A fresh LinkedHashMap keeps the source's iteration order and keeps the
                    // block's edits off the original map.
                    val copy = LinkedHashMap(map)
                    returned = PreferenceMap(copy, false)
                    argument = returned
                    this.started = true
                    // The block's own return value is discarded; the result is the copy, or
                    // COROUTINE_SUSPENDED while the block is pending.
                    if (block.invoke(returned, this) === COROUTINE_SUSPENDED) {
                        returned = COROUTINE_SUSPENDED
                    }
                }
                return returned
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returned
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val scope = argument as TaskScope
                    this.started = true
                    // Mode 2 ignores what the block returns and completes with Unit once the block
                    // finishes.
                    if (block.invoke(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                returned = Unit
                return returned
            }
        }
    }
}
