/*
 * Builds two OkHttp-backed Ktor clients for the same base URL. Only transport gets the HttpSend
 * interceptor, so AuthApi's calls go out without the bearer header and never start a refresh. The
 * interceptor reads the token from SessionManager for every request. It reads the token again for
 * the retry, after TokenRefresher has run. The secondary constructor takes the base URL from the
 * refresher and the SessionManager from the session lambda.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.plugin
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

// The app's HTTP client for baseUrl (transport, for ApiRepository): JSON both ways, the stored
// access token as a bearer token, and on a 401 one token refresh and one retry. service is the
// AuthApi for sign-in and sign-out.
class NetworkModule(baseUrl: String, sessionManager: SessionManager, tokenRefresher: TokenRefresher) {
    @JvmField val transport: HttpClient = plainClient(baseUrl)
    @JvmField val service = AuthApi(plainClient(baseUrl))

    /** DependencyFactory's form (variant 20): the refresher's address and the session lambda's token store. */
    constructor(logger: RequestLogger, settings: PreferenceStore, tokenRefresher: TokenRefresher, refresh: ContextLambda, session: SessionLambda,
                preferences: LwPreferencesStore) : this(tokenRefresher.baseUrl, session.sessionManager, tokenRefresher)

    init {
        transport.plugin(HttpSend).intercept { request ->
            val seen = tokenRefresher.cachedValidationResult
            val token = sessionManager.accessToken()
            if (token != null) request.headers[HttpHeaders.Authorization] = "Bearer $token"
            val call = execute(request)
            // If the answer is not a 401, or refresh returns false, the first call is returned as
            // it is. Otherwise the same request is sent once more, and its response is returned
            // whatever it is, with no second refresh.
            if (!isUnauthorized(call.response) || !tokenRefresher.refresh(seen)) return@intercept call
            request.headers[HttpHeaders.Authorization] = "Bearer ${sessionManager.accessToken()}"
            execute(request)
        }
    }

    companion object {
        // The answer that asks for a refresh: ContinuationState3 kind 2 (its status is a 401).
        private val isUnauthorized = ContinuationState3(2, null, 2) as suspend (HttpResponse) -> Boolean

        // A client whose relative paths resolve against baseUrl.
        fun plainClient(baseUrl: String) = HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true })
            }
            defaultRequest {
                // The trailing slash makes relative paths append to the base path. With a base
                // ending in /api, the path v1 resolves under /api/ instead of replacing api.
                url(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                contentType(ContentType.Application.Json)
            }
        }
    }
}
