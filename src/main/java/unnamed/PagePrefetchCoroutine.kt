/*
 * Launches the request block on the prefetcher's scope and executor, then hands an AwaitBlock for
 * that launch, together with delayMillis, to ce6.f and returns what it returns.
 */
package unnamed

class PagePrefetchCoroutine(
    private val job: PagePrefetcher,
    private val request: (Any?) -> Any?,
    millis: Long
) {

    /** Timeout in milliseconds.  */
    private val delayMillis: Long = millis

    suspend fun invokeSuspend(): Any? {
        val executorWrapper: ExecutorWrapper = job.executor
        val coroutineContext1 = CoroutineLauncher.launch(job.scope, executorWrapper, RequestBlock(request, null, 3.toByte()), 2)
        val spotPagePrefetchCoroutine = AwaitBlock(coroutineContext1, null, 4.toByte())
        val millisToWait = delayMillis
        return ce6.f(millisToWait, spotPagePrefetchCoroutine)
    }
}
