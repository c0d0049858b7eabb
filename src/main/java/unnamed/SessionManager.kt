/*
 * Stores both tokens encrypted under two fixed keys and reads them back decrypted. storeTokens
 * keeps only the two token strings from a TokenResponse: its expiry times and user are not stored.
 */
package unnamed

// The token store: the access and refresh tokens of the signed-in user, encrypted.
class SessionManager(private val prefs: SecureSharedPreferences) {
    /** DependencyFactory's form (variant 15): the app's links come along and are not read. */
    constructor(prefs: SecureSharedPreferences, links: AppLinks) : this(prefs)

    fun accessToken(): String? = prefs.decrypt(ACCESS_TOKEN)

    fun refreshToken(): String? = prefs.decrypt(REFRESH_TOKEN)

    fun storeTokens(tokens: TokenResponse) {
        prefs.putEncrypted(ACCESS_TOKEN, tokens.accessToken)
        prefs.putEncrypted(REFRESH_TOKEN, tokens.refreshToken)
    }

    fun clearTokens() {
        // Both keys go in a single edit. apply writes to disk in the background, and the removal
        // is visible to later reads right away.
        prefs.preferences.edit().remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).apply()
    }

    private companion object {
        const val ACCESS_TOKEN = "auth.accessToken"
        const val REFRESH_TOKEN = "auth.refreshToken"
    }
}
