/*
 * Helpers for building and running Ktor requests. jsonBody sets the JSON content type and the
 * body, and the three aliases forward to it. RequestBuilder keeps one HttpRequestBuilder that its
 * setters change in place. RequestExecutor hands that builder to an HttpStatement only when
 * execute is called, so every setter has to run first. The result comes wrapped in Response, which
 * reads a typed body or, for a failed status, a ProblemDetails body.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

// Sends value as the JSON body of the request.
inline fun <reified T> jsonBody(builder: HttpRequestBuilder, value: T) {
    // The content type is set before the body. The reified T lets setBody record the body's static
    // type, so the client's JSON serializer is picked for T and not for the runtime class.
    builder.contentType(ContentType.Application.Json)
    builder.setBody(value)
}

// The same helper under the names other parts of the client use.
inline fun <reified T> setResult(builder: HttpRequestBuilder, value: T) = jsonBody(builder, value)
/**
 * These are plain forwards: each call runs jsonBody on the same builder with the same value.
 */
inline fun <reified T> setRequestBody(builder: HttpRequestBuilder, value: T) = jsonBody(builder, value)
inline fun <reified T> setJsonBody(builder: HttpRequestBuilder, value: T) = jsonBody(builder, value)

// ApiResponse is Ktor's response; submit runs a request built by block.
typealias ApiResponse = HttpResponse

@Suppress("UNUSED_TYPE_PARAMETER")
suspend inline fun <reified R> HttpClient.submit(block: HttpRequestBuilder.() -> Unit): HttpResponse = request(block)

fun HttpResponse.statusCode(): Int = status.value

object StatusCodes {
    /**
     * The range is inclusive at both ends: 200 and 299 count as success, while 300 and 199 do not.
     */
    fun isSuccess(code: Int) = code in 200..299

    /** The status that asks for a token refresh (ContinuationState3 kind 2). */
    @JvmField val EXPECTED_STATUS = HttpStatusCode.Unauthorized
}

val HttpStatusCode.statusCode: Int
    get() = value

object RequestMethod {
    val GET = HttpMethod.Get
    val POST = HttpMethod.Post
}

// AuthApi's request: method, path relative to the base URL, extra options and a JSON body.
class RequestBuilder {
    /**
     * Every setter writes into this one builder. Calling path or method again replaces the earlier
     * value, and options can change any field of the request.
     */
    val request = HttpRequestBuilder()

    fun method(method: HttpMethod) {
        request.method = method
    }

    fun path(path: String) {
        // The string goes to Ktor's url(String), which takes the URL parts from it.
        request.url(path)
    }

    fun options(block: HttpRequestBuilder.() -> Unit) {
        request.block()
    }

    inline fun <reified T> body(value: T) = jsonBody(request, value)
}

class RequestExecutor(private val builder: RequestBuilder, private val client: HttpClient) {
    /**
     * Each call builds a new HttpStatement from the builder's current state and sends the request
     * again.
     */
    suspend fun execute() = Response(HttpStatement(builder.request, client).execute())
}

class Response(val response: HttpResponse) {
    fun status() = response.status

    suspend inline fun <reified T> body(): T = response.body()

    // The problem body of a failed response; a body that cannot be read gives the empty one.
    suspend fun decodeProblem(): ProblemDetails =
        try {
            // This reads the response body. Any failure other than cancellation, such as a body
            // that is not JSON or a body with missing fields, falls through to the empty
            // ProblemDetails.
            response.body<ProblemDetails>()
        } catch (e: CancellationException) {
            // Cancellation is thrown again so the coroutine still stops, and is not turned into an
            // empty problem.
            throw e
        } catch (e: Exception) {
            ProblemDetails()
        }

    // For calls that expect no body: only a failed status is reported.
    suspend fun decodeEmpty() {
        // Example: a 204 returns without reading the body. A 404 reads the problem body and throws
        // HttpException carrying 404, that problem and a null third argument.
        if (!status().isSuccess()) throw HttpException(status().value, decodeProblem(), null)
    }
}
