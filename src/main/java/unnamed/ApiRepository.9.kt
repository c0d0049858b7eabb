package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException

class ApiRepository(
    val client: HttpClient,
    val dispatcher: CoroutineContextHolder,
) {
    /**
     * Every failure except cancellation leaves as an ApiException.
     */
    suspend fun updateCurrentUser(body: UpdateCurrentUserRequest): UserDto {
        try {
            val response = client.put {
                url("me")
                setResult(this, body)
            }
            // A failed status is turned into an error object and thrown.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response) as Throwable
            }

            return response.body<UserDto>()
        } catch (e: CancellationException) {
            // Rethrown first so coroutine cancellation propagates instead of being wrapped as an
            // ApiException.
            throw e
        } catch (e: ApiException) {
            // ApiExceptions pass through unchanged rather than being wrapped again.
            throw e
        } catch (e: NetworkException) {
            // Transport failures have no HTTP status, hence null.
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: ResponseParseException) {
            // The body is parsed only after a successful status, so a parse failure is reported as
            // 200 with an empty ApiError.
            throw ApiException(200, ApiError(), e)
        }
    }

    suspend fun updateNotificationPreferences(body: ArrayList<NotificationPreference>): List<NotificationPreference> {
        try {
            val response = client.put {
                url("me/notification-preferences")
                setResult(this, body)
            }
            // A failed status is turned into an error object and thrown.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response) as Throwable
            }

            return response.body<List<NotificationPreference>>()
        } catch (e: CancellationException) {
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
