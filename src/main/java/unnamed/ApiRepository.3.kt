package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException

class ApiRepository(
    val client: HttpClient,
    val dispatcher: CoroutineContextHolder
) {

    // Opens an attendance session and returns it.
    suspend fun openSession(sessionId: Long): SessionDto {
        try {
            val response = client.post {
                method = HttpMethod.Post
                url("attendance/sessions/$sessionId/open")
                setBody(OpenSessionRequest())
            }
            // A failed response is turned into an error and thrown
            if (!response.status.isSuccess()) throw checkPasswordChange(response)
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: NetworkException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodingException) {
            // The request succeeded but its body could not be read
            throw ApiException(200, ErrorBody(), e)
        }
    }

    // Fetches the contents of a site page.
    suspend fun fetchPage(contentKey: String): SitePage {
        try {
            val response = client.get("pages/$contentKey")
            // A failed response is turned into an error and thrown
            if (!response.status.isSuccess()) throw checkPasswordChange(response)
            return response.body()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: NetworkException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodingException) {
            // The request succeeded but its body could not be read
            throw ApiException(200, ErrorBody(), e)
        }
    }

}
