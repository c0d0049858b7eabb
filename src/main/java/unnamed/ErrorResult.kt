/*
 * Turns an HTTP failure into the kind and message of the error a screen shows.
 */
package unnamed

/** What kind of failure a screen shows: OFFLINE when the server was not reached. */
enum class ErrorKind { OFFLINE, SERVER }

/** A UI state's error: its kind and the server's own message, when it gave one. */
data class ErrorResult(@JvmField val kind: ErrorKind, @JvmField val message: String?) {
    companion object {
        /**
         * A null statusCode means no response arrived, which maps to OFFLINE with no message. Any
         * status, even one without a message, maps to SERVER.
         */
        @JvmStatic fun of(error: HttpException) =
            if (error.statusCode == null) ErrorResult(ErrorKind.OFFLINE, null) else ErrorResult(ErrorKind.SERVER, error.message)
    }
}
