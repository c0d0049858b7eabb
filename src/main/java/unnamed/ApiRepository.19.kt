package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class ApiRepository(
    private val client: HttpClient,
    private val dispatcher: CoroutineContextHolder,
) {
    suspend fun getCurrentUser(): UserDto = sendApiRequest<UserDto> {
        client.get("me")
    }

    suspend fun getAttendanceDetail(attendanceId: Long): AttendanceDetail = sendApiRequest<AttendanceDetail> {
        client.get("me/attendance/$attendanceId")
    }

    // Runs the request and reads the body on success. A failed status throws the error built by
    // checkPasswordChange; transport and parsing failures are wrapped in ApiException.
    private suspend inline fun <reified T : Any> sendApiRequest(
        crossinline request: suspend () -> HttpResponse,
    ): T {
        try {
            val response = request()
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response) as Throwable
            }
            return response.body<T>()
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so coroutine cancellation propagates instead of
            // becoming an ApiException.
            throw e
        } catch (e: ApiException) {
            // An ApiException raised inside the try, including from the failed-status branch,
            // passes through without rewrapping.
            throw e
        } catch (e: RequestFailedException) {
            // Transport failures have no response status, so the code is null.
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: ResponseParseException) {
            // Parsing runs only after a success status, hence 200 with a default ErrorBody.
            throw ApiException(200, ErrorBody(), e)
        }
    }

}
