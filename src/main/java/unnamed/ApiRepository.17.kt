package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException

class ApiRepository(private val client: HttpClient, private val dispatcher: CoroutineContextHolder) {

    /**
     * Cancellation is rethrown first so it is never wrapped as an API error; ApiException passes
     * through unchanged; transport and IO failures become ApiException with no status.
     */
    suspend fun fetchLiveSession(id: Long): LiveSession =
        try {
            val response = client.get("attendance/sessions/" + id + "/live")
            // Non-2xx responses are mapped to an error and thrown
            if (!response.status.isSuccess()) throw checkPasswordChange(response)
            // A body that fails to convert is reported as status 200 with an empty ErrorBody,
            // since the status check already passed.
            response.body()
        } catch (e: CancellationException) { throw e } catch (e: ApiException) { throw e }
        catch (e: TransportException) { throw ApiException(null, cause = e) }
        catch (e: IOException) { throw ApiException(null, cause = e) }
        catch (e: BodyConversionException) { throw ApiException(200, ErrorBody(), e) }

    /**
     * Errors map exactly as in fetchLiveSession.
     */
    suspend fun fetchLiveQuiz(id: Long): LiveQuiz =
        try {
            val response = client.get("me/live-quizzes/" + id)
            // Non-2xx responses are mapped to an error and thrown
            if (!response.status.isSuccess()) throw checkPasswordChange(response)
            response.body()
        } catch (e: CancellationException) { throw e } catch (e: ApiException) { throw e }
        catch (e: TransportException) { throw ApiException(null, cause = e) }
        catch (e: IOException) { throw ApiException(null, cause = e) }
        catch (e: BodyConversionException) { throw ApiException(200, ErrorBody(), e) }
}
