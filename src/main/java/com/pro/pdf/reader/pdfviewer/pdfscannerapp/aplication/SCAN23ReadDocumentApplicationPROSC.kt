package com.pro.pdf.reader.pdfviewer.pdfscannerapp.aplication

import android.app.Activity
import android.content.Context
import android.support.multidex.MultiDex
import app.scan.ScanHelper
import com.calnolio.tool.witget.libremoveapp.applications.ShortCutRemoveApplication
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import sorting.DocumentSort.SortField
import sorting.DocumentSort.SortOrder
import me.pqpo.smartcropperlib.SmartCropper

/**
 * Everything in the companion is shared by every screen for the life of the process and starts
 * over when the process is recreated.
 */
class SCAN23ReadDocumentApplicationPROSC :ShortCutRemoveApplication(){

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Runs on every activity resume, not once per process.
        SmartCropper.a(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run in attachBaseContext, before any class from a secondary dex is loaded.
        MultiDex.install(this)
    }


    override fun onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/pro/pdf/reader/pdfviewer/pdfscannerapp/aplication/SCAN23ReadDocumentApplicationPROSC;->onCreate()V")
        // Placed before super.onCreate so it runs ahead of the parent's setup.
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
    }

    companion object {
        val defaultSelectionMode = ScanHelper.ScanMode.MULTIPLE
        var sortField = SortField.SORT_DATE
        var sortOrder = SortOrder.DECREASE
        var documentList = arrayListOf<Any>()
        var imageList = arrayListOf<Any>()
        var pageList = arrayListOf<Any>()
        var pathList = arrayListOf<Any>()
        var tagList = arrayListOf<Any>()
        var recentList = arrayListOf<Any>()

    }
}
