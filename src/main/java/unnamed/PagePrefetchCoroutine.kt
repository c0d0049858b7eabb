package unnamed

class PagePrefetchCoroutine(
    private val job: PagePrefetcher,
    private val request: ObjectFunction,
    millis: Long
) {

    /** Timeout in milliseconds, narrowed to a short.  */
    private val delayMillis: Short = millis.toShort()

    suspend fun invokeSuspend(): Any? {
        val executorWrapper: ExecutorWrapper = job.executor
        val coroutineContext1 = CoroutineLauncher.launch(job.scope, executorWrapper, RequestBlock(request, null, 3.toByte()), 2)
        val spotPagePrefetchCoroutine = AwaitBlock(coroutineContext1, null, 4.toByte())
        // Widened back from the short field, so a millis above 32767 has already wrapped when
        // narrowed: 40000 becomes -25536.
        val millisToWait = delayMillis.toLong()
        return ce6.f(millisToWait, spotPagePrefetchCoroutine)
    }
}
