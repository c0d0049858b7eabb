package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.session.SessionState

/** The app lock: with biometric unlock on, a restored session stays locked until unlocked. */
class SessionGate(@JvmField val preferencesStore: LwPreferencesStore) {
    /** True while the lock shows. */
    @JvmField val gateState = MutableStateHolder(false)

    fun isEnabled() = preferencesStore.biometricUnlockFlow.value

    fun unlock() = gateState.setValue(null, false)
}

/** Per-user work around the session: push registration while signed in. */
class UserSessionManager(@JvmField val authManager: AuthSessionManager, @JvmField val scope: CoroutineScope)

/** The session as the UI sees it: the auth state and the app lock. Started once by the application. */
class SessionViewModel(
    @JvmField val authManager: AuthSessionManager,
    @JvmField val userSessionManager: UserSessionManager,
    @JvmField val sessionGate: SessionGate,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField var initialized = false

    val sessionState get() = authManager.sessionFlow
}

/**
 * Handlers the session view model registers: variant 2 (the view model, on logout) closes the
 * app lock; variant 11 (the user session, on sign-out) has nothing to unregister without push.
 */
class CoroutineJob(@JvmField val owner: Any, @JvmField val completion: Any?, @JvmField val variant: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        if (owner is SessionViewModel) owner.sessionGate.unlock()
    }
}

/** Restores the session: with a cached user it is refreshed quietly, without one it must succeed. */
class SessionLoadJob(
    @JvmField val authManager: AuthSessionManager, @JvmField val persisted: UserDto?,
    @JvmField val completion: Any?, @JvmField val variant: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() = authManager.refreshSession(force = persisted == null)
}

/** Variant 6: a logged-out state never keeps the lock showing. */
class ViewModelJob(@JvmField val owner: SessionViewModel, @JvmField val completion: Any?, @JvmField val variant: Byte) : suspend () -> Unit {
    override suspend fun invoke() = owner.authManager.sessionFlow.collect { state ->
        if (state is SessionState.LoggedOut) owner.sessionGate.unlock()
    }
}

/**
 * Long-running collectors: variant 1 (the view model) clears the lock when biometric unlock is
 * switched off; variants 24 (user session) and 28 (auth manager) have nothing to follow yet.
 */
class BackgroundJob(@JvmField val owner: Any, @JvmField val completion: Any?, @JvmField val variant: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        if (owner is SessionViewModel) owner.sessionGate.preferencesStore.biometricUnlockFlow.collect { enabled ->
            if (!enabled) owner.sessionGate.unlock()
        }
    }
}
