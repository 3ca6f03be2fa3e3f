/*
 * Lists the languages the app can switch to, each with its shown name and flag drawable.
 * LanguageValidator and LanguageStore use the lowercase constant names as locale language codes.
 */
package language

import com.zaltetix.onbding.R

/** The languages of the picker: the constant's name is the language code. */
enum class AppLanguage(val displayName: String, val flagResId: Int) {
    en("English", R.drawable.ic_flag_en),
    fr("Français", R.drawable.ic_flag_fr),
    de("Deutsch", R.drawable.ic_flag_germany),
    es("Español", R.drawable.ic_flag_spain),
    pt("Português", R.drawable.ic_flag_portugar),
    hi("हिन्दी", R.drawable.ic_flag_india),
    ja("日本語", R.drawable.ic_flag_ja),
    vi("Tiếng Việt", R.drawable.ic_flag_vi)
}
