/*
 * Provides two single-method callbacks through which a streamed download hands out its bytes and
 * its progress.
 */
package unnamed

// Where ApiRepository.fetchWithCacheTtl writes a streamed response body.
fun interface RequestBody {
    /**
     * Only the first count bytes of the array hold data.
     */
    fun write(bytes: ByteArray, count: Int)
}

// Told the bytes read so far and the expected total (null when the server does not say).
fun interface ResponseHandler {
    fun onProgress(read: Long, total: Long?)
}
