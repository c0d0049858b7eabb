package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

// Fetches the events and live quizzes lists of the signed-in user.
// Members this code uses from other parts of the class:
//   suspend fun handleError(response: HttpResponse): Serializable
class ApiRepository(
    val client: HttpClient,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * Returns the decoded list only for a 2xx status. Any other status becomes the exception that
     * handleError builds.
     */
    suspend fun fetchEvents(): List<EventSummary> {
        return try {
            val creator: HttpRequestBuilder.() -> Unit = {
                url("me/events")
                method = HttpMethod.Get
            }
            val response = client.request(creator)
            if (!response.status.isSuccess()) {
                // handleError builds the exception for a failed response
                throw handleError(response) as Throwable
            }
            response.body<List<EventSummary>>()
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown unchanged so it is never wrapped as a network
            // failure. Kotlin's CancellationException is this same type.
            if (e is CancellationException) throw e
            // Checked before the wrapping cases so the exception from handleError keeps its own
            // status instead of being wrapped again.
            if (e is HttpException) throw e
            // Response and I/O failures here carry no status, hence null.
            if (e is io.ktor.client.plugins.ResponseException) {
     throw HttpException(null, cause = e)
            }
            if (e is IOException) {
     throw HttpException(null, cause = e)
            }
            // Failure on a successful response is reported with status 200
            if (e is zn4) {
     throw HttpException(200, ProblemDetails(), e)
            }
            throw e
        }
    }
    suspend fun fetchLiveQuizzes(): List<LiveQuiz> {
        return try {
            val creator: HttpRequestBuilder.() -> Unit = {
                url("me/live-quizzes")
                method = HttpMethod.Get
            }
            val response = client.request(creator)
            if (!response.status.isSuccess()) {
                // handleError builds the exception for a failed response
                throw handleError(response) as Throwable
            }
            response.body<List<LiveQuiz>>()
        } catch (e: Exception) {
            // Same order as fetchEvents: cancellation and an existing HttpException pass through
            // before any wrapping.
            if (e is CancellationException) throw e
            if (e is HttpException) throw e
            if (e is io.ktor.client.plugins.ResponseException) {
     throw HttpException(null, cause = e)
            }
            if (e is IOException) {
     throw HttpException(null, cause = e)
            }
            // Failure on a successful response is reported with status 200
            if (e is zn4) {
     throw HttpException(200, ProblemDetails(), e)
            }
            throw e
        }
    }
}
