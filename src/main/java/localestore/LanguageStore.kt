/*
 * Saves one language code in private preferences and applies it by building a context whose
 * configuration carries that locale. wrap reads the code through the reader that swallows errors
 * and checks it with LanguageValidator before using it. An unknown or absent code leaves the base
 * context untouched.
 */
package localestore

import android.content.Context
import android.content.res.Configuration
import language.LanguageValidator
import java.util.Locale

/**
 * The language the user picked, kept in the app's preferences and applied to each screen's
 * context when it is created.
 */
object LanguageStore {
    private const val PREFS_NAME = "language_store"
    private const val KEY_LANGUAGE = "KEY_LANGUAGE"

    @JvmStatic
    fun getSavedLanguage(context: Context): String? =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)

    /** As getSavedLanguage, but null instead of an error when the preferences cannot be read. */
    @JvmStatic
    fun getSavedLanguageSafe(context: Context): String? =
        try {
            getSavedLanguage(context)
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun saveLanguage(context: Context, code: String) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, code).apply()
    }

    /** The context with the saved language as its locale; the context itself when none is saved. */
    @JvmStatic
    fun wrap(base: Context): Context {
        val code = getSavedLanguageSafe(base)
        // "fr" passes and yields a French locale, while null or "xx" returns base unchanged.
        // isValid rejects null, so the !! below does not throw.
        if (!LanguageValidator.isValid(code)) return base
        val locale = Locale(code!!)
        // This also changes the process-wide default locale, which outlasts this call.
        Locale.setDefault(locale)
        // The base configuration is copied, so the locale is the only setting that differs.
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }
}
