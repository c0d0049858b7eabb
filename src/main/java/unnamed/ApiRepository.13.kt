package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

class AppRepository(
    val api: HttpClient,
    val dispatchers: CoroutineContextHolder,
) {
    suspend fun closeSession(id: Long): SessionDto {
        try {
            val response = api.post("attendance/sessions/$id/close")
            // The client returns non-2xx responses normally, so build the error for them and throw it.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response) as Throwable
            }
            return response.body<SessionDto>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: NetworkException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodeException) {
            throw ApiException(200, ErrorBody(), e)
        }
    }

    suspend fun fetchCourse(code: String): CourseDetail {
        try {
            val response = api.get("courses/$code")
            // The client returns non-2xx responses normally, so build the error for them and throw it.
            if (!response.status.isSuccess()) {
                throw checkPasswordChange(response) as Throwable
            }
            return response.body<CourseDetail>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: NetworkException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodeException) {
            throw ApiException(200, ErrorBody(), e)
        }
    }
}
