package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

// Course list, attendance session and push-token requests. A failed status is turned into
// an exception and thrown; other failures are rethrown wrapped in an ApiException.
class ApiRepository(
    val client: HttpClient,
    val dispatcher: CoroutineContextHolder
) {
    suspend fun getCourses2(): List<CourseCard> {
        try {
            val response = client.get {
                url("courses")
            }
            // Only a 2xx response reaches the body decode below; any other status is thrown from
            // here.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response)
            }
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: TransportException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodeException) {
            // The request itself succeeded, only its body could not be read
            throw ApiException(200, ErrorBody(), e)
        }
    }

    suspend fun getAttendanceSession(request: AttendanceSessionRequest): SessionDto {
        try {
            val response = client.post {
                url("attendance/sessions")
                setRequestBody(this, request)
            }
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response)
            }
            return response.body<SessionDto>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: TransportException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodeException) {
            // Status 200 is reported because decoding only runs after the success check passed.
            throw ApiException(200, ErrorBody(), e)
        }
    }

    // Sends the device token as a query parameter; the response body is not read.
    suspend fun registerPushToken(token: String) {
        try {
            val response = client.delete {
                url("me/push-tokens")
                parameter("token", token)
            }
            // Only the status is checked; a successful response ends the call with nothing
            // returned.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: TransportException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodeException) {
            throw ApiException(200, ErrorBody(), e)
        }
    }
}
