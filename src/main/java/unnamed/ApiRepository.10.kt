package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class ApiRepository(
    private val client: HttpClient,
    private val dispatcher: CoroutineContextHolder,
) {
    suspend fun fetchAnnouncement(id: Long): Announcement = try {
        val response = client.get("announcements/$id")
        if (!response.status.isSuccess())
            // Non-2xx responses throw whatever checkPasswordChange builds, so body() is only
            // decoded for a successful status.
            throw checkPasswordChange(response)
        response.body()
    } catch (e: CancellationException) {
        // Rethrown unwrapped so coroutine cancellation still propagates as cancellation.
        throw e
    } catch (e: HttpException) {
        throw e
    } catch (e: RequestFailedException) {
        // Transport failures carry a null status, so callers only ever see HttpException from this
        // method.
        throw HttpException(null, requestFailedException = e)
    } catch (e: IOException) {
        throw HttpException(null, requestFailedException = e)
    } catch (e: ApiIOException) {
        // Wrapped with status 200 and an empty ProblemDetails.
        throw HttpException(200, ProblemDetails(), e)
    }

    suspend fun fetchAnnouncementPage(page: Int, size: Int): Paged<Announcement> = try {
        val response = client.get("announcements") {
            parameter("page", page)
            parameter("size", size)
        }
        if (!response.status.isSuccess())
            throw checkPasswordChange(response)
        response.body()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        throw e
    } catch (e: RequestFailedException) {
        throw HttpException(null, requestFailedException = e)
    } catch (e: IOException) {
        throw HttpException(null, requestFailedException = e)
    } catch (e: ApiIOException) {
        throw HttpException(200, ProblemDetails(), e)
    }
}
