package unnamed

import android.content.res.Resources

/**
 * The language the app's texts are read in: the language setting's tag ("en", "km"), or the
 * device's language while the setting is "system" (null).
 */
object AppLanguage {
    @Volatile @JvmStatic var tag: String? = null

    @JvmStatic fun current(): String = tag ?: Resources.getSystem().configuration.locales[0].language
}
