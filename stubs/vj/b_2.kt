// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package vj

/** A value that may be absent. */
class b_2 private constructor(private val value: Any?) {
    fun isPresent(): Boolean = value != null

    fun get(): Any? = value

    companion object b {
        /** The empty value. */
        @JvmStatic
        fun a(): b_2 = b_2(null)

        @JvmStatic
        fun b(value: Any): b_2 = b_2(value)
    }
}
