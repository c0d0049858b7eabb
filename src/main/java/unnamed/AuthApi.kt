/*
 * Wraps four POST endpoints for login, logout, token refresh and password reset over a shared Ktor
 * HttpClient. Each method fills a RequestBuilder with the method, path and a request body, then
 * hands it with the client to RequestExecutor and calls execute. Login and refresh decode a
 * TokenResponse from a success status and otherwise throw HttpException with the status code and
 * the decoded problem. Logout and reset pass the response to decodeEmpty. Every method converts
 * client, I/O and content-conversion failures into HttpException the same way.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ResponseException
import io.ktor.http.isSuccess
import io.ktor.serialization.ContentConvertException
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Holds no state besides the client, so the methods have no required call order.
 */
class AuthApi(private val client: HttpClient) {
    /**
     * Returns the TokenResponse from a success status; any other status becomes HttpException
     * carrying the status code and decodeProblem's result with no cause.
     */
    suspend fun login(email: String, password: String, deviceId: String): TokenResponse {
        return try {
            val request = RequestBuilder().apply {
                method(RequestMethod.POST)
                path("auth/login")
                options { }
                body(LoginRequest(email.trim(), password, deviceId))
            }.let { builder ->
                builder.method(RequestMethod.POST)
                RequestExecutor(builder, client)
            }
            val response = request.execute()
            when {
                response.status().isSuccess() -> response.body<TokenResponse>()
                else -> throw HttpException(
                    response.status().statusCode,
                    response.decodeProblem(),
                    null
                )
            }
        } catch (exc: CancellationException) {
            // Cancellation is rethrown unchanged so a cancelled coroutine ends with its own
            // exception rather than an HttpException.
            throw exc
        } catch (exc: HttpException) {
            // An HttpException, such as the one built for a non-success status above, passes
            // through without being wrapped again.
            throw exc
        } catch (exc: ResponseException) {
            // Client and I/O failures have no known status or problem body, so both of those
            // fields are null and only the cause is kept.
            throw HttpException(null, null, exc)
        } catch (exc: IOException) {
            throw HttpException(null, null, exc)
        } catch (exc: ContentConvertException) {
            // A conversion failure is reported with status 200 and a default ProblemDetails, with
            // the conversion exception as the cause.
            throw HttpException(200, ProblemDetails(), exc)
        }
    }

    suspend fun logout(accessToken: String) {
        try {
            val request = RequestBuilder().apply {
                method(RequestMethod.POST)
                path("auth/logout")
                options { }
                body(TokenRequest(accessToken))
            }.let { builder ->
                builder.method(RequestMethod.POST)
                RequestExecutor(builder, client)
            }
            val response = request.execute()
            // Returns no value; the response is only handed to decodeEmpty, with the same error
            // mapping as login.
            response.decodeEmpty()
        } catch (exc: CancellationException) {
            throw exc
        } catch (exc: HttpException) {
            throw exc
        } catch (exc: ResponseException) {
            throw HttpException(null, null, exc)
        } catch (exc: IOException) {
            throw HttpException(null, null, exc)
        } catch (exc: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), exc)
        }
    }

    /**
     * Sends the given refresh token in a TokenRequest, the same body type logout uses for the
     * access token.
     */
    suspend fun refreshToken(refreshToken: String): TokenResponse {
        return try {
            val request = RequestBuilder().apply {
                method(RequestMethod.POST)
                path("auth/refresh")
                options { }
                body(TokenRequest(refreshToken))
            }.let { builder ->
                builder.method(RequestMethod.POST)
                RequestExecutor(builder, client)
            }
            val response = request.execute()
            when {
                response.status().isSuccess() -> response.body<TokenResponse>()
                else -> throw HttpException(
                    response.status().statusCode,
                    response.decodeProblem(),
                    null
                )
            }
        } catch (exc: CancellationException) {
            throw exc
        } catch (exc: HttpException) {
            throw exc
        } catch (exc: ResponseException) {
            throw HttpException(null, null, exc)
        } catch (exc: IOException) {
            throw HttpException(null, null, exc)
        } catch (exc: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), exc)
        }
    }

    suspend fun requestPasswordReset(email: String) {
        try {
            val request = RequestBuilder().apply {
                method(RequestMethod.POST)
                path("auth/password-reset")
                options { }
                // The email is trimmed here as in login, so the same address reaches both
                // endpoints.
                body(PasswordResetRequest(email.trim()))
            }.let { builder ->
                builder.method(RequestMethod.POST)
                RequestExecutor(builder, client)
            }
            val response = request.execute()
            response.decodeEmpty()
        } catch (exc: CancellationException) {
            throw exc
        } catch (exc: HttpException) {
            throw exc
        } catch (exc: ResponseException) {
            throw HttpException(null, null, exc)
        } catch (exc: IOException) {
            throw HttpException(null, null, exc)
        } catch (exc: ContentConvertException) {
            throw HttpException(200, ProblemDetails(), exc)
        }
    }
}
