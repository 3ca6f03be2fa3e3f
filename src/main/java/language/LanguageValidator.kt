/*
 * Accepts a code only when it exactly matches the name of an AppLanguage constant.
 */
package language

object LanguageValidator {
    /** True for the code of one of the picker's languages. */
    @JvmStatic
    fun isValid(code: String?): Boolean = code != null && AppLanguage.values().any { it.name == code }
}
