package unnamed

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class ApiRepository(private val client: HttpClient, private val dispatcher: CoroutineContextHolder) {
    /**
     * Gets the token of an attendance session.
     */
    suspend fun getSessionToken(sessionId: Long): SessionToken {
        try {
            val response = client.submit<ApiResponse> {
                url("attendance/sessions/$sessionId/token")
                method = RequestMethod.GET
            }

            return if (StatusCodes.isSuccess(response.statusCode())) {
                response.body<SessionToken>()
            } else {
                // checkPasswordChange gives the exception to throw, so a non-success status never
                // returns a value.
                throw response.checkPasswordChange()
            }
        } catch (ex: CancellationException) {
            // Rethrown first so coroutine cancellation is never turned into an ApiException.
            throw ex
        } catch (ex: ApiException) {
            // An ApiException raised inside the try passes through as is rather than being wrapped
            // again.
            throw ex
        } catch (ex: RequestFailedException) {
            // No response was received, so the status is null.
            throw ApiException(null, cause = ex)
        } catch (ex: IOException) {
            throw ApiException(null, cause = ex)
        } catch (ex: ApiIOException) {
            // The request itself succeeded, but its response could not be read
            throw ApiException(200, ErrorBody(), ex)
        }
    }

    /**
     * Gets the list of attendance sessions.
     */
    suspend fun getSessions(): List<SessionDto> {
        try {
            val response = client.submit<ApiResponse> {
                url("attendance/sessions")
                method = RequestMethod.GET
            }

            return if (StatusCodes.isSuccess(response.statusCode())) {
                response.body<List<SessionDto>>()
            } else {
                throw response.checkPasswordChange()
            }
        } catch (ex: CancellationException) {
            // Same catch order and mapping as in getSessionToken, for the same reasons.
            throw ex
        } catch (ex: ApiException) {
            throw ex
        } catch (ex: RequestFailedException) {
            throw ApiException(null, cause = ex)
        } catch (ex: IOException) {
            throw ApiException(null, cause = ex)
        } catch (ex: ApiIOException) {
            // The request itself succeeded, but its response could not be read
            throw ApiException(200, ErrorBody(), ex)
        }
    }

}
