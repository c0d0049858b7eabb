/*
 * Refreshes the tokens for callers whose requests failed, and lets calls that fail together share
 * one refresh. SessionValidationContext holds the lock and last result that validateContinuation
 * works with, and refresh hands it refreshOnce. refreshOnce reads the refresh token from
 * SessionManager, stores the new tokens there and returns the access token, or null on failure.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.Mutex

/** The access token a refresh left, or null when it failed: what callers of one refresh share. */
typealias SessionValidationResult = String?

/** What validateContinuation guards: its lock and the last refresh's result. */
open class SessionValidationContext {
    val mutex = Mutex()
    // Volatile because callers read it outside the lock to get the seen value they later pass to
    // refresh.
    @Volatile var cachedValidationResult: SessionValidationResult = null
}

// Trades the stored refresh token for new tokens through AuthApi (POST auth/refresh) on a client
// of its own, so the refresh call is never itself retried.
class TokenRefresher(@JvmField val baseUrl: String, private val sessionManager: SessionManager) : SessionValidationContext() {
    /**
     * DependencyFactory's form (variant 17, an engine and an environment) names no address and no
     * token store, which this refresher needs; the app binds the form above and never this one.
     */
    constructor(engine: HttpEngine, environment: AppEnvironment) : this(unsupported<String>(), unsupported<SessionManager>())

    private val authApi = AuthApi(NetworkModule.plainClient(baseUrl))

    // True when the tokens are fresh. seen is the refresh result the caller read before its call
    // failed: calls failing together share one refresh (validateContinuation). A refusal clears
    // the tokens.
    suspend fun refresh(seen: SessionValidationResult): Boolean =
        validateContinuation(this, seen, false) { refreshOnce() } != null

    private suspend fun refreshOnce(): SessionValidationResult {
        // Without a stored refresh token nothing is sent and the result is null.
        val refreshToken = sessionManager.refreshToken() ?: return null
        return try {
            val tokens = authApi.refreshToken(refreshToken)
            sessionManager.storeTokens(tokens)
            tokens.accessToken
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine stays cancelled and the tokens are left as they
            // are.
            throw e
        } catch (e: HttpException) {
            // No status means the server was not reached, so the tokens stay for a later try.
            if (e.statusCode != null) sessionManager.clearTokens()
            // A refusal such as a 401 clears the tokens while an unreached server keeps them; both
            // make refresh return false.
            null
        }
    }

    private companion object {
        /**
         * Always throws, so the secondary constructor never finishes; T lets one helper fill
         * either argument.
         */
        fun <T> unsupported(): T = throw UnsupportedOperationException("TokenRefresher(HttpEngine, AppEnvironment)")
    }
}
