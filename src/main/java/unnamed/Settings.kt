/*
 * Holds the settings choices, the server's version data and the settings screen's model.
 * SettingsViewModel reads each stored choice once into a ComposeState, and each setter writes the
 * PreferenceStore key first and then the state, so the screen and the stored value agree.
 * VersionRepository.load fills the latest and minimum versions and the store link from the app
 * config. Versions.compare orders two version names, and openStore prefers the server's link once
 * load has set it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The language setting: the device's, English or Khmer (kept as "app.language": null, "en", "km"). */
enum class LanguageSetting { SYSTEM, EN, KM }

/** The theme setting (kept as "app.theme"). */
enum class ThemeMode { SYSTEM, LIGHT, DARK }

/** The settings screen's language and theme actions (PreferenceAction calls them). */
interface SettingsStore {
    /**
     * Implementations take this as the user's pick: SettingsViewModel persists it before updating
     * what the screen shows.
     */
    fun setLanguage(language: LanguageSetting)
    fun setThemeMode(mode: ThemeMode)
}

/** The settings view model under its R8 name (the version row's lambda takes it). */
interface cq4

/** The biometric unlock switch's state: its preferences. */
open class SecurityState(@JvmField val prefs: SecurityPrefs)

/** The biometric unlock flag, stored ([store]) and as the lock reads it ([state]). */
open class SecurityPrefs(@JvmField val store: PreferenceStore, @JvmField val state: MutableStateFlow<Boolean>)

/** What the unlock prompt is shown from: the screen's context. */
open class UnlockController(@JvmField val context: Context)

class ContextHolder(context: Context) : UnlockController(context) {
    @JvmField var value: Any? = null // the field writer a request context holds (ConverterRegistry.write)
}

/** The scope the settings screen launches the unlock prompt in. */
class PreferencesStore(scope: kotlinx.coroutines.CoroutineScope) : CoroutineScope, kotlinx.coroutines.CoroutineScope by scope

/** The app's version, and the latest and minimum ones the server's app config gives. */
class VersionRepository(private val api: ApiRepository) {
    /**
     * Stays null until a load succeeds; a failed load keeps whatever an earlier load set.
     */
    @JvmField val latestVersion = MutableStateFlow<String?>(null)
    @JvmField val minimumVersion = MutableStateFlow<String?>(null)
    /**
     * Read by SettingsViewModel.openStore, which falls back to AppLinks while this is null.
     */
    @JvmField var storeUrl: String? = null

    suspend fun load() {
        // Any failure of the request, or a null config, returns here and changes nothing.
        val config = runCatching { api.getAppConfig() }.getOrNull() ?: return
        storeUrl = config.storeUrlAndroid
        minimumVersion.value = config.minVersionAndroid
        // The Android-specific latest version wins, and the general one is used only when it is
        // null.
        latestVersion.value = config.latestVersionAndroid ?: config.latestVersion
    }

    /** True when this version is below the minimum the server accepts. */
    fun updateRequired() = minimumVersion.value?.let { Versions.compare(it) < 0 } == true
}

/** Where the settings view model finds the versions. */
class SettingsServices(@JvmField val versionRepository: VersionRepository, @JvmField val links: AppLinks)

/** Version names compared part by part as numbers (1.10.0 is above 1.9.2). */
object Versions {
    /**
     * The version every Versions.compare(other) call measures against.
     */
    const val CURRENT = "1.0.0"

    /** Below zero when this app's version is older than [other]. */
    @JvmStatic fun compare(other: String) = compare(CURRENT, other)

    @JvmStatic fun compare(first: String, second: String): Int {
        // A part that is not a whole number counts as 0, so "2-beta.1" becomes [0, 1].
        val a = first.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = second.split('.').map { it.trim().toIntOrNull() ?: 0 }
        // The shorter list is padded with zeros, so "1.0" equals "1.0.0". The first differing part
        // decides: for "1.10.0" against "1.9.2", 10 against 9 gives a positive result.
        for (i in 0 until maxOf(a.size, b.size)) {
            val c = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        // Every part is equal, including after padding.
        return 0
    }
}

/**
 * The settings screen's model: language, theme and mobile data kept in the settings file, the
 * biometric unlock flag kept with the session's preferences, the calendar feed and the store page
 * opened outside the app.
 */
class SettingsViewModel(
    @JvmField val authSessionManager: AuthSessionManager,
    private val settings: PreferenceStore,
    security: LwPreferencesStore,
    private val api: ApiRepository,
    private val context: Context,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val store: SettingsServices,
) : SecurityState(security), SettingsStore, cq4 {
    /**
     * Each of the three is read once, when the model is built; later changes come only through the
     * setters below.
     */
    @JvmField val language = ComposeState(AppLanguage.setting(settings))
    /**
     * ThemeMode.valueOf throws IllegalArgumentException for a stored name that is not a constant;
     * a missing key gives SYSTEM.
     */
    @JvmField val theme = ComposeState(settings.getString("app.theme")?.let { ThemeMode.valueOf(it) } ?: ThemeMode.SYSTEM)
    @JvmField val mobileData = ComposeState(settings.getBoolean("downloads.mobileData"))

    /**
     * The language is written through AppLanguage first, and then this.language is set so the
     * screen recomposes.
     */
    override fun setLanguage(language: LanguageSetting) {
        AppLanguage.set(settings, language)
        this.language.value = language
    }

    override fun setThemeMode(mode: ThemeMode) {
        settings.putString("app.theme", mode.name)
        theme.value = mode
    }

    /**
     * Same order as the other setters: the stored value first, then the on-screen state.
     */
    fun setMobileData(enabled: Boolean) {
        settings.putBoolean("downloads.mobileData", enabled)
        mobileData.value = enabled
    }

    /** Opens the calendar app on the user's feed (the server's webcal URL). */
    fun subscribeCalendar() {
        // Runs in the injected scope; the request and the open happen off the caller's stack.
        scope.launch {
            // A failed or null feed ends the coroutine quietly, so nothing opens.
            val feed = runCatching { api.getCalendarFeed() }.getOrNull() ?: return@launch
            // The webcal link is preferred so a calendar app can subscribe; the plain URL is the
            // fallback, and nothing opens if both are null.
            openOutside(feed.webcalUrl ?: feed.url ?: return@launch)
        }
    }

    /** Opens the store page of the app: the server config's, else the one the app builds for itself. */
    fun openStore() {
        // storeUrl is null until VersionRepository.load has succeeded, so before that the app's
        // own link is used.
        openOutside(store.versionRepository.storeUrl ?: store.links.storeUrl)
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
     */
    private fun openOutside(url: String) =
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
