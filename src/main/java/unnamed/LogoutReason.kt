package unnamed

/** Why the session ended: the user signed out, or the server refused the refresh token. */
enum class LogoutReason { USER, EXPIRED }
