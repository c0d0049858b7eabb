package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Each call returns the decoded body or throws ApiException; only coroutine cancellation escapes
 * unwrapped.
 */
class ApiRepository(
    val client: HttpClient,
    val preferences: AppPreferences,
) {

    suspend fun registerDevice(
        request: DeviceRegistrationRequest,
    ): DeviceRegistrationResponse {
        try {
            val response = client.post {
                method = HttpMethod.Post
                url("me/devices")
                jsonBody(this, request)
            }
            // Non-2xx responses are turned into an exception by mapErrorResponse.
            if (!response.status.isSuccess()) {
                throw mapErrorResponse(response)
            }
            return response.body<DeviceRegistrationResponse>()
        } catch (e: CancellationException) {
            // Rethrown as is so coroutine cancellation still reaches the caller instead of being
            // reported as an API error.
            throw e
        } catch (e: ApiException) {
            // Errors built by mapErrorResponse pass through unchanged rather than being wrapped a
            // second time.
            throw e
        } catch (e: NetworkException) {
            // Transport failures carry a null status because no HTTP response was received.
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodeException) {
            // The request succeeded but its body could not be decoded.
            throw ApiException(200, ApiErrorBody(), e)
        }
    }

    /**
     * Only the status is checked here; a successful response body is never read.
     */
    suspend fun updatePushToken(
        request: PushTokenRequest,
    ) {
        // Same error mapping as registerDevice, so callers handle every endpoint alike.
        try {
            val response = client.post {
                method = HttpMethod.Post
                url("me/push-tokens")
                jsonBody(this, request)
            }
            if (!response.status.isSuccess()) {
                throw mapErrorResponse(response)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: NetworkException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodeException) {
            throw ApiException(200, ApiErrorBody(), e)
        }
    }

    suspend fun requestDeviceChange(
        request: DeviceChangeRequest,
    ): DeviceChangeResponse {
        try {
            val response = client.post {
                method = HttpMethod.Post
                url("me/device-change-requests")
                jsonBody(this, request)
            }
            if (!response.status.isSuccess()) {
                throw mapErrorResponse(response)
            }
            return response.body<DeviceChangeResponse>()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: NetworkException) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: BodyDecodeException) {
            throw ApiException(200, ApiErrorBody(), e)
        }
    }

}
