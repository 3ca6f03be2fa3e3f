/*
 * Companion-object string constants: a preferences file name, plus keys for remaining millis,
 * running state, end time and a sale flag.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.model

class SuperSaleConst {
    companion object {
        const val MILISLEFT = "millisLeft"
        const val TIME_RUNNING = "timerRunning"
        const val END_TIME = "endTime"
        const val SHARE_PREFERENCES_NAME = "prefs"
        const val SHARE_IS_SUPER_SALE_RUNNING = "super sale running"
    }
}
