/*
 * Passes its argument to d_2.a and returns that call's result unchanged.
 */
package com.yandex.div.core.dagger

object c_2 {

    fun a(histogramReporterDelegate: qi.b_2): qi.a_2 {
        return d_2.a(histogramReporterDelegate)
    }

}
