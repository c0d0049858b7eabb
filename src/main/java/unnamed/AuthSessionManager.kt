/*
 * Holds the sign-in state as a state flow and moves it between Initial, LoggedIn and LoggedOut.
 * Login, authenticate and register get a user from the server and pass it to saveSession, which
 * stores it as JSON and publishes LoggedIn. signOut and logout share one mutex: signOut notifies
 * handlers and the server, then calls logout, which clears tokens, cache and preferences and
 * publishes LoggedOut.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.session.SessionState

class AuthSessionManager(
    private val authRepository: AuthApi,
    private val apiClient: ApiRepository,
    @JvmField val sessionStore: SessionManager,
    private val accountDataSource: AccountDataSource,
    @JvmField val preferencesStore: LwPreferencesStore,
    private val appComponent: AppComponent,
    private val idGenerator: IdGenerator,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val sessionState = MutableStateFlow<SessionState>(
        SessionState.Initial
    )
    @JvmField var active = false
    /** Set when the server demands a new password (AuthEvents); the change-password step shows. */
    @JvmField val passwordChangeRequired = MutableStateFlow(false)

    val sessionFlow = sessionState.asStateFlow()
    @JvmField val loginHandlers = mutableListOf<suspend () -> Unit>()
    @JvmField val logoutHandlers = mutableListOf<suspend () -> Unit>()
    /**
     * Not reentrant, so code already holding it must not call logout.
     */
    private val mutex = Mutex()

    /**
     * The user is saved only when a refresh token is stored. Only HttpException is caught. With
     * force set, an error with a status code logs out as EXPIRED, and one without moves an Initial
     * state to LoggedOut. Without force, a failure leaves the state unchanged.
     */
    suspend fun refreshSession(force: Boolean = false) {
        try {
            val user = apiClient.getCurrentUser()

            if (sessionStore.refreshToken() != null) {
                saveSession(user)
            }
        } catch (error: HttpException) {
            when {
                force && error.statusCode != null -> logout(LogoutReason.EXPIRED)
                force && sessionState.value is SessionState.Initial -> {
                    sessionState.value = SessionState.LoggedOut()
                }
            }
        }
    }

    suspend fun login(username: String, password: String) {
        val tokens = apiClient.login(
            LoginRequest(
                username = username,
                password = password,
                deviceId = idGenerator.nextId(),
            )
        )

        // Tokens are stored before saveSession publishes LoggedIn, so observers of the new state
        // can already read them.
        sessionStore.storeTokens(tokens)
        saveSession(tokens.user)
    }

    suspend fun authenticate(username: String, password: String): UserDto? {
        val tokens = authRepository.login(username, password, idGenerator.nextId())

        sessionStore.storeTokens(tokens)
        val user = tokens.user
        saveSession(user)
        return user
    }

    suspend fun register(
        username: String,
        password: String,
        name: String,
    ): UserDto {
        // Unlike login and authenticate, no tokens are stored here.
        val user = apiClient.register(RegisterRequest(username, password, name))
        saveSession(user)
        return user
    }

    suspend fun logout(reason: LogoutReason = LogoutReason.USER) {
        mutex.withLock {
            sessionStore.clearTokens()
            // Each handler runs even if an earlier one throws. Only cancellation is rethrown, so
            // the coroutine can still be cancelled.
            loginHandlers.forEach { handler ->
                try {
                    handler()
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                }
            }

            val cache = appComponent.graph.cache
            cache.execute { cache.deleteAll() }
            cache.notifyQueries(394845472) { emit -> emit("cache") }
            preferencesStore.prefs.sharedPreferences.edit().remove("session.user").apply()
            preferencesStore.prefs.putBoolean(
                "security.biometricUnlock",
                false,
            )
            // Set alongside the stored flag, so collectors see biometric unlock as off right away.
            preferencesStore.biometricUnlockFlow.value = false
            preferencesStore.setBiometricEnabled(enabled = false)
            preferencesStore.prefs.sharedPreferences.edit().remove("push.permissionAsked").apply()
            // Published last, after all stored data is cleared. It carries the given reason, which
            // is USER by default.
            sessionState.value = SessionState.LoggedOut(reason)
        }
    }

    suspend fun signOut() {
        // Gives false when the state is not LoggedIn, so signing out while already logged out does
        // nothing.
        val shouldLogout = mutex.withLock {
            if (sessionState.value !is SessionState.LoggedIn) {
                return@withLock false
            }

            logoutHandlers.forEach { handler ->
                try {
                    handler()
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                }
            }

            // The server logout is tried only when a refresh token exists. Its failures are
            // ignored, so the local logout still runs.
            sessionStore.refreshToken()?.let { refreshToken ->
                try {
                    authRepository.logout(refreshToken)
                } catch (error: CancellationException) {
                    throw error
                } catch (_: Exception) {
                }
            }

            true
        }

        // Called after the lock block returns, because logout takes the same mutex and would
        // suspend forever inside it.
        if (shouldLogout) {
            logout(LogoutReason.USER)
        }
    }

    fun sessionUser(): UserDto? {
        val state = sessionState.value
        return if (state is SessionState.LoggedIn) state.user else null
    }

    /**
     * A null user removes the stored JSON but still publishes LoggedIn with a null user, for which
     * sessionUser returns null.
     */
    private fun saveSession(user: UserDto?) {
        if (user == null) {
            preferencesStore.prefs.sharedPreferences.edit().remove("session.user").apply()
        } else {
            preferencesStore.prefs.putString(
                "session.user",
                JsonCodec.json.encodeToString(UserDto.serializer(), user),
            )
        }

        sessionState.value = SessionState.LoggedIn(user = user)
    }
}
