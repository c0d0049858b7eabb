package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Trades the stored refresh token for new tokens through AuthApi (POST auth/refresh) on a client
// of its own, so the refresh call is never itself retried.
class TokenRefresher(baseUrl: String, private val sessionManager: SessionManager) {
    private val authApi = AuthApi(NetworkModule.plainClient(baseUrl))
    private val mutex = Mutex()

    // True when the tokens are fresh; failedToken is the access token the server turned down, so
    // that calls failing together refresh once. A refusal clears the tokens.
    suspend fun refresh(failedToken: String?): Boolean = mutex.withLock {
        if (sessionManager.accessToken() != failedToken) return@withLock sessionManager.accessToken() != null
        val refreshToken = sessionManager.refreshToken() ?: return@withLock false
        try {
            sessionManager.storeTokens(authApi.refreshToken(refreshToken))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            // No status means the server was not reached, so the tokens stay for a later try.
            if (e.statusCode != null) sessionManager.clearTokens()
            false
        }
    }
}
