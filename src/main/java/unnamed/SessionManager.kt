package unnamed

import android.content.SharedPreferences

// The token store: the access and refresh tokens of the signed-in user, in prefs.
class SessionManager(private val prefs: SharedPreferences) {
    fun accessToken(): String? = prefs.getString(ACCESS_TOKEN, null)

    fun refreshToken(): String? = prefs.getString(REFRESH_TOKEN, null)

    fun storeTokens(tokens: TokenResponse) {
        prefs.edit().putString(ACCESS_TOKEN, tokens.accessToken).putString(REFRESH_TOKEN, tokens.refreshToken).apply()
    }

    fun clearTokens() {
        prefs.edit().remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).apply()
    }

    private companion object {
        const val ACCESS_TOKEN = "auth.accessToken"
        const val REFRESH_TOKEN = "auth.refreshToken"
    }
}
