package model

/** One row of the language picker. */
class LanguageItem(val code: String, var languageName: LanguageName?, var flagResId: Int)
