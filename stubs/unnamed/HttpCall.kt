// Stands in for the owner of the suspend call execution whose frame PagingContinuation is; the
// function's body is not in the first commit, so an owner implements execute.
package unnamed

import kotlin.coroutines.Continuation

interface HttpCall {
    fun execute(first: Any?, second: Any?, continuation: Continuation<Any?>): Any?
}
