/*
 * Joins strings and holds lazy resources for the settings screen's headers and rows. Each resource
 * is resolved through StringKeys.resource on first access.
 */
package unnamed

/** Joins texts (the Kotlin string templates); and the settings screen's Res.string accessors. */
object Strings {
    /**
     * A null part is appended as "null", so concat("a", null) gives "anull".
     */
    @JvmStatic fun concat(vararg parts: String?) = parts.joinToString("")

    /**
     * Lazy, so a missing key throws only when the value is first read.
     */
    @JvmField val languageHeader = lazy { StringKeys.resource("settings_language") }
    @JvmField val themeHeader = lazy { StringKeys.resource("settings_theme") }
    @JvmField val systemTheme = lazy { StringKeys.resource("theme_system") }
    @JvmField val lightTheme = lazy { StringKeys.resource("theme_light") }
    @JvmField val darkTheme = lazy { StringKeys.resource("theme_dark") }
    /**
     * These two read the biometric texts, whatever their names say.
     */
    @JvmField val notificationsTitle = lazy { StringKeys.resource("settings_biometric") }
    @JvmField val notificationsSummary = lazy { StringKeys.resource("settings_biometric_help") }
    @JvmField val mobileDataTitle = lazy { StringKeys.resource("settings_mobile_data") }
    @JvmField val mobileDataSummary = lazy { StringKeys.resource("settings_mobile_data_help") }
    @JvmField val appInfoHeader = lazy { StringKeys.resource("settings_about") }
}
