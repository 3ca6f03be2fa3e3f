/*
 * Application class that installs MultiDex once the base context is attached, notifies DexBridge
 * before the parent onCreate, and calls SmartCropper.a whenever any activity resumes. Its
 * companion object keeps process-wide mutable state: the default multiple scan mode, the sort
 * field and order (date, decreasing) and one list of files per document type.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.aplication

import android.app.Activity
import android.content.Context
import android.support.multidex.MultiDex
import app.scan.ScanHelper
import com.calnolio.tool.witget.libremoveapp.applications.ShortCutRemoveApplication
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import app.utils.DocumentSort.SortField
import app.utils.DocumentSort.SortOrder
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.model.SCAN23ItemFilesPROSC
import me.pqpo.smartcropperlib.SmartCropper

class SCAN23ReadDocumentApplicationPROSC :ShortCutRemoveApplication(){

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        SmartCropper.a(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs in attachBaseContext so classes in secondary dex files can load before
        // onCreate.
        MultiDex.install(this)
    }


    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/pro/pdf/reader/pdfviewer/pdfscannerapp/aplication/SCAN23ReadDocumentApplicationPROSC;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
    }

    companion object {
        val defaultSelectionMode = ScanHelper.ScanMode.MULTIPLE
        var sortField = SortField.SORT_DATE
        var sortOrder = SortOrder.DECREASE
        /**
         * These lists are var, so code may replace a list outright rather than change its
         * contents.
         */
        var pdfFiles = arrayListOf<SCAN23ItemFilesPROSC>()
        var allFiles = arrayListOf<SCAN23ItemFilesPROSC>()
        var wordFiles = arrayListOf<SCAN23ItemFilesPROSC>()
        var excelFiles = arrayListOf<SCAN23ItemFilesPROSC>()
        var pptFiles = arrayListOf<SCAN23ItemFilesPROSC>()
        var txtFiles = arrayListOf<SCAN23ItemFilesPROSC>()

    }
}
