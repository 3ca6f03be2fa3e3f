package model

/** The name a language is shown under in the picker. */
class LanguageName(val name: String)
