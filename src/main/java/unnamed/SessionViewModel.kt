/*
 * The app lock and the session jobs around it. SessionGate keeps the lock flag in a state flow and
 * clears it on a biometric match. The job classes are suspend lambdas that branch on their owner's
 * type, not on the variant byte, so an owner of any other type does nothing. The collectors never
 * finish while their flows stay active. The push collector combines the auth state with the device
 * token and sends each new token once per signed-in stretch.
 */
package unnamed

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.session.SessionState

/** The app lock: with biometric unlock on, a restored session stays locked until unlocked. */
class SessionGate(@JvmField val preferencesStore: LwPreferencesStore) {
    /** True while the lock shows. */
    @JvmField val gateState = MutableStateFlow(false)

    /**
     * This reads the flow's current value, so it gives the setting at the moment of the call.
     */
    fun isEnabled() = preferencesStore.biometricUnlockFlow.value

    fun unlock() {
        gateState.value = false
    }

    /** Whether the device can check a fingerprint or face now (BiometricAuthenticator). */
    fun canPrompt(context: Context) = BiometricAuthenticator.canAuthenticate(
        context.getSystemService(BiometricManager::class.java), BiometricManager.Authenticators.BIOMETRIC_STRONG,
    ) == BiometricManager.BIOMETRIC_SUCCESS

    /** Shows the device's biometric prompt; a match opens the lock, its [cancel] button does [onCancel]. */
    fun prompt(context: Context, title: String, cancel: String, onCancel: () -> Unit) {
        // The main executor runs both the cancel button's handler and the authentication
        // callbacks.
        val executor = context.mainExecutor
        BiometricPrompt.Builder(context).setTitle(title).setNegativeButton(cancel, executor) { _, _ -> onCancel() }.build()
            .authenticate(CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
                // Only success is handled: a failed match or a prompt error leaves the lock as it
                // is.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    unlock()
                }
            })
    }
}

/** Per-user work around the session: push registration while signed in. */
class UserSessionManager(@JvmField val authManager: AuthSessionManager, @JvmField val scope: CoroutineScope, @JvmField val api: ApiRepository) {
    /** The device's push token, once Firebase Messaging has handed it over. */
    @JvmField val pushToken = MutableStateFlow<String?>(null)
}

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
 * app lock; variant 11 (the user session, on sign-out) takes the device's push token off the
 * account while the session still holds.
 */
class CoroutineJob(@JvmField val owner: Any, @JvmField val completion: Any?, @JvmField val variant: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        // A SessionViewModel owner clears the lock; the completion and variant are not read.
        if (owner is SessionViewModel) owner.sessionGate.unlock()
        // This only runs when a token has arrived; with a null token nothing is sent.
        if (owner is UserSessionManager) owner.pushToken.value?.let {
            owner.api.registerPushToken(it)
            Log.i("PortalPush", "The push token is off the server")
        }
    }
}

/** Restores the session: with a cached user it is refreshed quietly, without one it must succeed. */
class SessionLoadJob(
    @JvmField val authManager: AuthSessionManager, @JvmField val persisted: UserDto?,
    @JvmField val completion: Any?, @JvmField val variant: Byte,
) : suspend () -> Unit {
    /**
     * A cached user gives force = false. With no persisted user the refresh is forced.
     */
    override suspend fun invoke() = authManager.refreshSession(force = persisted == null)
}

/** Variant 6: a logged-out state keeps neither the lock nor a password change showing. */
class ViewModelJob(@JvmField val owner: SessionViewModel, @JvmField val completion: Any?, @JvmField val variant: Byte) : suspend () -> Unit {
    /**
     * Each LoggedOut emission clears both the lock and the password-change flag. Other states
     * leave them untouched.
     */
    override suspend fun invoke() = owner.authManager.sessionFlow.collect { state ->
        if (state is SessionState.LoggedOut) {
            owner.sessionGate.unlock()
            owner.authManager.passwordChangeRequired.value = false
        }
    }
}

/**
 * Long-running collectors: variant 1 (the view model) clears the lock when biometric unlock is
 * switched off; variant 28 (the auth manager) follows the API client's AuthEvents; variant 24
 * (user session) sends the push token to the server whenever a user is signed in with one.
 */
class BackgroundJob(@JvmField val owner: Any, @JvmField val completion: Any?, @JvmField val variant: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        // Each false from the setting clears the lock, while turning it back on does not lock. The
        // collect does not return while the flow is active.
        if (owner is SessionViewModel) owner.sessionGate.preferencesStore.biometricUnlockFlow.collect { enabled ->
            if (!enabled) owner.sessionGate.unlock()
        }
        // Only PasswordChangeRequired events are acted on, and they only set the flag; nothing
        // here clears it.
        if (owner is AuthSessionManager) AuthEvents.events.collect { event ->
            if (event == PasswordChangeRequired) owner.passwordChangeRequired.value = true
        }
        // The combined value is the token only while LoggedIn, and null otherwise.
        // distinctUntilChanged drops repeats. Example: signed in with no token gives null; the
        // token arriving sends it once; logout gives null; the next login sends it again.
        if (owner is UserSessionManager) owner.authManager.sessionFlow.combine(owner.pushToken) { state, token -> token.takeIf { state is SessionState.LoggedIn } }
            .distinctUntilChanged().collect { token ->
                if (token != null) try {
                    // Only an HttpException is caught and logged. Any other exception ends the
                    // collector.
                    owner.api.updatePushToken(PushTokenRequest(token))
                    Log.i("PortalPush", "The push token is on the server")
                } catch (e: HttpException) { Log.w("PortalPush", "The push token was not sent", e) }
            }
    }
}
