/*
 * Offers one process-wide stream of sign-in events; its one-slot buffer holds an emission for a
 * slow collector instead of suspending the emitter.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

// Sign-in events the API client raises for the screens to act on.
object AuthEvents {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}

// The server refuses everything until the user changes the password.
object PasswordChangeRequired
