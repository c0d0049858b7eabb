/*
 * Drives sign-in, password reset, registration and the forced password change through one submit
 * helper. submit rejects the request if any field is blank, sets a busy state, and then launches
 * the call in the given scope. When the call finishes, the state becomes its returned value, or
 * the mapped error if it threw an HttpException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The signed-out screens and the forced password change, over SignInState. */
class SignInViewModel(
    private val authManager: AuthSessionManager,
    private val authApi: AuthApi,
    private val scope: CoroutineScope,
) {
    val state = MutableStateFlow(SignInState(null, 3))

    fun signIn(email: String, password: String) = submit(email, password) {
        authManager.authenticate(email, password)
        // The user is read again, so a password change the server demands shows at once.
        authManager.refreshSession()
        SignInState(null, 3)
    }

    fun requestReset(email: String) = submit(email) {
        authApi.requestPasswordReset(email)
        SignInState(false, null, false, true)
    }

    fun register(name: String, email: String, password: String) = submit(name, email, password) {
        authManager.register(email, password, name)
        SignInState(null, 3)
    }

    /** The new password goes to me/password, which answers with new tokens. */
    fun changePassword(newPassword: String) = submit(newPassword) {
        // Logs in again with the session user's email and the new password; the email is empty if
        // there is no session user.
        authManager.login(authManager.sessionUser()?.email.orEmpty(), newPassword)
        // Reached only when the login did not throw, so a failed change keeps the demand in place.
        authManager.passwordChangeRequired.value = false
        SignInState(null, 3)
    }

    // An empty field sends nothing; otherwise busy until the call ends, then its state or error.
    private fun submit(vararg fields: String, call: suspend () -> SignInState) {
        // A blank field sends no request: the state is copied with new flags and the function
        // returns.
        if (fields.any { it.isBlank() }) {
            state.value = SignInState.copy(state.value, null, false, 8)
            return
        }
        // The busy state is set before launching, so the screen reacts before the request starts.
        state.value = SignInState(null, 0)
        scope.launch {
            state.value = try {
                call()
            } catch (error: HttpException) {
                SignInState(ErrorResult.of(error), 1)
            }
        }
    }
}
