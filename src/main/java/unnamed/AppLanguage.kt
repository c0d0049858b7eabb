package unnamed

import android.content.Context
import android.content.res.Resources

/**
 * The language the app's texts and dates are shown in: the language setting kept in the settings
 * file ("app.language": "en" or "km"), or the device's language while it is "system".
 */
object AppLanguage {
    @JvmStatic fun setting(settings: PreferenceStore) = when (settings.getString("app.language")) {
        "en" -> LanguageSetting.EN
        "km" -> LanguageSetting.KM
        else -> LanguageSetting.SYSTEM
    }

    /** Keeps the setting; the texts follow at the next composition, which the change starts. */
    @JvmStatic fun set(settings: PreferenceStore, language: LanguageSetting) {
        settings.sharedPreferences.edit().putString("app.language", if (language == LanguageSetting.SYSTEM) null else language.name.lowercase()).commit()
        Recomposer.invalidate()
    }

    /** The language tag the texts are read in ("km", "en" ...). */
    @JvmStatic fun current(context: Context): String =
        context.getSharedPreferences("gicitc.settings", Context.MODE_PRIVATE).getString("app.language", null)
            ?: Resources.getSystem().configuration.locales[0].language

    /** The same, read through the app's context (for code that has no context at hand). */
    @JvmStatic fun current(): String = current(KoinGlobals.scope().get(KotlinClasses.kotlinClass(Context::class.java), null) as Context)

    /** The display language of dates and numbers (KhmerDateFormatter). */
    @JvmStatic fun display(context: Context) = if (current(context) == "km") Language.KM else Language.EN
}
