package com.yandex.div.core.dagger

/**
 * Wraps a value that may be absent; the companion creates empty or present instances.
 */
class k_2(optional: vj.b_2) {
    private val a: vj.b_2 = optional

    fun b(): vj.b_2 {
        return a
    }

    companion object a_2 {
        @JvmStatic
        fun a(): k_2 {
            return k_2(vj.b_2.b.a())
        }

        @JvmStatic
        fun b(value: Any): k_2 {
            return k_2(vj.b_2.b.b(value))
        }

        /**
         * Null gives the empty wrapper from a(). Any other value is wrapped through b().
         */
        fun c(value: Any?): k_2 {
            if (value != null) {
                return b(value)
            }
            return a()
        }
    }
}
