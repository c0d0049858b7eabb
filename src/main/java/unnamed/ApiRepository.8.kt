package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

// This excerpt of the ApiRepository class holds the ticket and today's-classes fetches.
// Members it uses but that are declared elsewhere in the class:
//   suspend fun checkPasswordChange(response: HttpResponse): Serializable
class ApiRepository(
    val client: HttpClient,
    val dispatcher: CoroutineContextHolder
) {

    suspend fun fetchEventTicket(eventId: Long): Ticket {
        try {
            val response = client.get {
                url("me/events/$eventId/ticket")
            }
            if (!response.status.isSuccess()) {
                // A failed response is turned into the exception to throw
                throw checkPasswordChange(response) as Throwable
            }
            return response.body<Ticket>()
        } catch (e: CancellationException) {
            // Cancellation is rethrown unchanged so the coroutine still cancels instead of failing
            // with an HttpException.
            throw e
        } catch (e: HttpException) {
            // An HttpException that is already built, for example one from the failed-response
            // path, passes through unwrapped.
            throw e
        } catch (e: RequestFailedException) {
            // These failures carry null as the status code, with the original error as cause.
            throw HttpException(null, cause = e)
        } catch (e: IOException) {
            throw HttpException(null, cause = e)
        } catch (e: ApiIOException) {
            // Reported as status 200 with an empty ProblemDetails, keeping the original as cause.
            throw HttpException(200, ProblemDetails(), cause = e)
        }
    }

    suspend fun fetchTodayClasses(): List<TodayClass> {
        try {
            val response = client.get {
                url("me/today")
            }
            if (!response.status.isSuccess()) {
                // A failed response is turned into the exception to throw
                throw checkPasswordChange(response) as Throwable
            }
            return response.body<List<TodayClass>>()
        } catch (e: CancellationException) {
            // Same mapping as fetchEventTicket; keep the two catch chains in step.
            throw e
        } catch (e: HttpException) {
            throw e
        } catch (e: RequestFailedException) {
            throw HttpException(null, cause = e)
        } catch (e: IOException) {
            throw HttpException(null, cause = e)
        } catch (e: ApiIOException) {
            throw HttpException(200, ProblemDetails(), cause = e)
        }
    }

}
