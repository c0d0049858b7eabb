/*
 * Wraps SharedPreferences with typed getters that return null or false for missing keys. Writes
 * use apply(), which updates memory at once and writes the file in the background, so a put
 * followed by a get sees the new value. LwPreferencesStore seeds its flow from the stored
 * biometricUnlock flag once, when it is built. IdGenerator makes a random UUID on the first call
 * and stores it, so every later call returns that same id.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** Typed access to the app's settings file ("gicitc.settings"). */
open class PreferenceStore(@JvmField val sharedPreferences: SharedPreferences) {
    fun getString(key: String): String? = sharedPreferences.getString(key, null)
    fun putString(key: String, value: String) = sharedPreferences.edit().putString(key, value).apply()
    fun getBoolean(key: String) = sharedPreferences.getBoolean(key, false)
    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()
}

/** The session's preferences: the stored user and the biometric app-lock flags (the settings switch's SecurityPrefs). */
class LwPreferencesStore(@JvmField val prefs: PreferenceStore) :
    SecurityPrefs(prefs, MutableStateFlow(prefs.getBoolean("security.biometricUnlock"))) {
    /**
     * This is the same flow object as SecurityPrefs's state, exposed under another name.
     */
    @JvmField val biometricUnlockFlow = state

    fun setBiometricEnabled(enabled: Boolean) = prefs.putBoolean("security.biometricEnabled", enabled)
}

/** Account data kept on the device beyond the session (nothing is read from it yet). */
class AccountDataSource

/** The device id sent with sign-in: made once and kept in the settings. */
class IdGenerator(private val prefs: PreferenceStore) {
    fun nextId(): String = prefs.getString("device.id")
        ?: java.util.UUID.randomUUID().toString().also { prefs.putString("device.id", it) }
}
