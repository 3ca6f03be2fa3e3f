package com.yandex.div.core.dagger

import android.content.Context

object h {

    // No dependency is supplied; callers always receive null.
    @JvmStatic
    fun a(context: Context, configProvider: sg.a_2?): sg.b_2? {
        return null
    }

    /**
     * Returns a new zi.g_2 around the CPU usage reporter on each call.
     */
    @JvmStatic
    fun b(cpuUsageHistogramReporter: oi.b_2): zi.g_2 {
        return zi.g_2(cpuUsageHistogramReporter)
    }
}
