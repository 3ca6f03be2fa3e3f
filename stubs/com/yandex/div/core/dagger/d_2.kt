// Stand-in for DivKit internals (not served under these names; the obfuscated names are those of the app's copy of DivKit).
package com.yandex.div.core.dagger

/** Makes the histogram reporter over its delegate. */
object d_2 {
    @JvmStatic
    fun a(histogramReporterDelegate: qi.b_2): qi.a_2 = qi.a_2(histogramReporterDelegate)
}
