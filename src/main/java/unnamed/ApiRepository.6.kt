package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

class ApiRepository(
    private val client: HttpClient,
    private val dispatcher: CoroutineContextHolder
) {

    suspend fun fetchResources(): List<Resource> {
        try {
            val response = client.request("resources") {
                method = HttpMethod.Get
            }
            val r: HttpResponse = response
            // A non-success status is turned into an error and thrown
            if (!r.status.isSuccess()) throw checkPasswordChange(r)
            return r.body<List<Resource>>()
        } catch (t: CancellationException) {
            // Rethrown unchanged so that coroutine cancellation is never wrapped into an
            // ApiException.
            throw t
        } catch (t: ApiException) {
            // ApiException instances pass through as is rather than being wrapped again.
            throw t
        } catch (t: RequestFailedException) {
            // Transport failures have no HTTP status, so the status is passed as null.
            throw ApiException(null, cause = t)
        } catch (t: IOException) {
            throw ApiException(null, cause = t)
        } catch (t: ApiIOException) {
            // Mapped to status 200 with a default ApiError, keeping the original as the cause.
            throw ApiException(200, ApiError(), t)
        }
    }

    suspend fun search(query: String, type: String?, page: Int, size: Int): Paged<SearchHit> {
        try {
            val response = client.request("search") {
                method = HttpMethod.Get
                parameter("q", query)
                // The type parameter is sent only when type is non-null.
                type?.let { parameter("type", it) }
                parameter("page", page)
                parameter("size", size)
            }
            val r: HttpResponse = response
            // A non-success status is turned into an error and thrown
            if (!r.status.isSuccess()) throw checkPasswordChange(r)
            return r.body<Paged<SearchHit>>()
        } catch (t: CancellationException) {
            throw t
        } catch (t: ApiException) {
            throw t
        } catch (t: RequestFailedException) {
            throw ApiException(null, cause = t)
        } catch (t: IOException) {
            throw ApiException(null, cause = t)
        } catch (t: ApiIOException) {
            throw ApiException(200, ApiError(), t)
        }
    }

}
