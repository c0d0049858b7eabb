/*
 * Sign-in states: Initial until the stored session is settled, LoggedIn with a user that may be
 * null, LoggedOut with an optional reason.
 */
package unnamed.session

import unnamed.LogoutReason
import unnamed.UserDto

/**
 * The auth state AuthSessionManager publishes. It lives in its own package because the name
 * `unnamed.SessionState` belongs to an unrelated builder snapshot.
 */
sealed class SessionState {
    object Initial : SessionState()

    data class LoggedIn(val user: UserDto?) : SessionState()

    data class LoggedOut @JvmOverloads constructor(val reason: LogoutReason? = null) : SessionState()
}
