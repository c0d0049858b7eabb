package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Thin wrapper around Ktor for the backend routes.
 *
 * Every call maps failures to [ApiException]: a non-success status becomes the error built
 * from the response, network failures carry no status, and a success body that cannot be
 * read is reported with status 200.
 */
class ApiRepository(
    private val client: HttpClient,
    private val dispatcher: CoroutineDispatcher,
) {

    suspend fun login(credentials: LoginRequest): TokenResponse {
        try {
            val response = client.post("me/password") { setBody(credentials) }
            if (!response.status.isSuccess()) throw errorFor(response)
            return response.body<TokenResponse>()
        } catch (e: CancellationException) {
            // Rethrown first and untouched, so a cancelled coroutine is never reported as an
            // ApiException.
            throw e
        } catch (e: ApiException) {
            // Passes on the error built from the response by errorFor as it is, instead of
            // wrapping it again.
            throw e
        } catch (e: NetworkException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: ResponseParseException) {
            // The status was already a success when the body failed to parse, so 200 is reported
            // with an empty ApiError.
            throw ApiException(200, ApiError(), e)
        }
    }

    suspend fun checkIn(request: CheckInRequest): CheckInResult {
        try {
            val response = client.post("attendance/check-in") { setBody(request) }
            if (!response.status.isSuccess()) throw errorFor(response)
            return response.body<CheckInResult>()
        } catch (e: CancellationException) {
            // Same failure mapping as login.
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: NetworkException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: ResponseParseException) {
            throw ApiException(200, ApiError(), e)
        }
    }

}
