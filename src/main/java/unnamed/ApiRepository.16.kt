package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

class ApiRepository(
    private val client: HttpClient,
    private val authEvents: AuthEvents
) {
    suspend fun getEvents(): List<EventSummary> =
        apiCall<List<EventSummary>> {
            client.get("events")
        }

    suspend fun extendSession(sessionId: Long, minutes: Int): SessionDto =
        apiCall<SessionDto> {
            client.post {
                method = HttpMethod.Post
                url("attendance/sessions/$sessionId/extend")
                setBody(ExtendRequest(minutes))
            }
        }

    // Runs the request, reads the body on success and maps every failure to an HttpException.
    private suspend inline fun <reified T> apiCall(block: () -> HttpResponse): T {
        try {
            val response = block()
            if (!response.status.isSuccess()) {
                throw toHttpException(response)
            }
            return response.body()
        } catch (e: CancellationException) {
            // Rethrown first and unwrapped so coroutine cancellation propagates instead of turning
            // into an HttpException.
            throw e
        } catch (e: HttpException) {
            // The error built from a non-success response passes through unchanged.
            throw e
        } catch (e: qc2) {
            throw HttpException(null, cause = e)
        } catch (e: IOException) {
            throw HttpException(null, cause = e)
        } catch (e: zn4) {
            // Unlike the failures above, which carry a null status, this reports status 200 with
            // an empty ErrorResponse.
            throw HttpException(200, ErrorResponse(), e)
        }
    }

    private suspend fun toHttpException(response: HttpResponse): HttpException {
        val status = response.status.value
        val exception = HttpException(status, readErrorBody(response))
        // The server demands a password change before anything else is allowed.
        if (exception.errorBody?.code == "PASSWORD_CHANGE_REQUIRED") {
            // tryEmit does not suspend; if the flow cannot take the event it is dropped, and the
            // exception is still returned.
            authEvents.events.tryEmit(PasswordChangeRequired)
        }
        return exception
    }
}
