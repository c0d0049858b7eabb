package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.plugin
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

// The app's HTTP client for baseUrl (transport, for ApiRepository): JSON both ways, the stored
// access token as a bearer token, and on a 401 one token refresh and one retry. service is the
// AuthApi for sign-in and sign-out.
class NetworkModule(baseUrl: String, sessionManager: SessionManager, tokenRefresher: TokenRefresher) {
    val transport: HttpClient = plainClient(baseUrl)
    val service = AuthApi(plainClient(baseUrl))

    init {
        transport.plugin(HttpSend).intercept { request ->
            val seen = tokenRefresher.cachedValidationResult
            val token = sessionManager.accessToken()
            if (token != null) request.headers[HttpHeaders.Authorization] = "Bearer $token"
            val call = execute(request)
            if (call.response.status != HttpStatusCode.Unauthorized || !tokenRefresher.refresh(seen)) return@intercept call
            request.headers[HttpHeaders.Authorization] = "Bearer ${sessionManager.accessToken()}"
            execute(request)
        }
    }

    companion object {
        // A client whose relative paths resolve against baseUrl.
        fun plainClient(baseUrl: String) = HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true })
            }
            defaultRequest {
                url(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                contentType(ContentType.Application.Json)
            }
        }
    }
}
