package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfo
import java.io.IOException
import java.util.concurrent.CancellationException

class ApiRepository(
    val client: HttpClient,
    val dispatcher: CoroutineContextHolder
) {
    suspend fun fetchDeviceStatus(): DeviceStatus {
        try {
            val req = HttpRequestBuilder().apply {
                url("me/devices")
                method = HttpMethod.Get
            }
            val response = HttpStatement(req, client).execute()
            // The object checkPasswordChange builds from the failed response is what gets thrown.
            if (!response.status.isSuccess()) throw checkPasswordChange(response) as Throwable
            return response.call.bodyNullable(typeInfo<DeviceStatus>()) as DeviceStatus
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: qc2) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: zn4) {
            // The response arrived but its body could not be read
            throw ApiException(200, ErrorBody(), e)
        }
    }

    suspend fun fetchWithCacheTtl(path: String, body: RequestBody, handler: ResponseHandler): Long {
        try {
            val req = HttpRequestBuilder().apply {
                url(path)
                // 600_000 ms gives this request alone a 10-minute limit.
                timeout { requestTimeoutMillis = 600_000L }
                method = HttpMethod.Get
            }
            // The response is only readable inside this block, so readBody must consume it before
            // returning; its Long becomes the result.
            return HttpStatement(req, client).execute { response -> readBody(response, body, handler) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: qc2) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: zn4) {
            throw ApiException(200, ErrorBody(), e)
        }
    }

    suspend fun fetchEventDetail(id: Long): EventDetail {
        try {
            val req = HttpRequestBuilder().apply {
                url("events/$id")
                method = HttpMethod.Get
            }
            val response = HttpStatement(req, client).execute()
            if (!response.status.isSuccess()) throw checkPasswordChange(response) as Throwable
            return response.call.bodyNullable(typeInfo<EventDetail>()) as EventDetail
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            throw e
        } catch (e: qc2) {
            throw ApiException(null, cause = e)
        } catch (e: IOException) {
            throw ApiException(null, cause = e)
        } catch (e: zn4) {
            throw ApiException(200, ErrorBody(), e)
        }
    }
}
