package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Transport and body-read failures become ApiException in each call, while cancellation is
 * rethrown unchanged.
 */
class ApiRepository(
    private val client: HttpClient,
    private val dispatcher: CoroutineContextHolder
) {

    /**
     * Sends [request] for a single record of a session and returns the updated live record.
     */
    suspend fun updateLiveRecord(sessionId: Long, recordId: Long, request: LiveRecordUpdate): LiveRecord {
        try {
            val response = client.put("attendance/sessions/$sessionId/records/$recordId") {
                setJsonBody(this, request)
            }
            // A non-2xx response is never read as a LiveRecord; the error built from it is thrown
            // instead.
            if (!response.status.isSuccess()) throw handleError(response)
            return response.body()
        } catch (e: CancellationException) {
            // Rethrown first so coroutine cancellation keeps propagating instead of becoming an
            // API error.
            throw e
        } catch (e: ApiException) {
            // Passed through as is so it is not wrapped a second time by the catches below.
            throw e
        } catch (e: ConnectionException) {
            // No response was received, so there is no HTTP status to report and it stays null.
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: ResponseParseException) {
            // A successful response whose body could not be read.
            throw ApiException(200, ErrorResponse(), e)
        }
    }

    /** Marks all notifications as read. */
    suspend fun markAllNotificationsRead() {
        try {
            val response = client.post("notifications/read-all")
            // Nothing is read from the body; only the status decides success.
            if (!response.status.isSuccess()) throw handleError(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: ConnectionException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: ResponseParseException) {
            throw ApiException(200, ErrorResponse(), e)
        }
    }

    /** Marks a single notification as read. */
    suspend fun markNotificationRead(notificationId: Long) {
        try {
            val response = client.post("notifications/$notificationId/read")
            if (!response.status.isSuccess()) throw handleError(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: ConnectionException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: ResponseParseException) {
            throw ApiException(200, ErrorResponse(), e)
        }
    }
}
