package com.pelveno.scan.scannerdocumentview;

import com.dalrezo.richads.networking.basesdk.app.MainApp;

import app.scan.ScanHelper;

import model.PageSize;

public class ScanDocumentApplication extends MainApp {
    public static PageSize scanConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the first page size from ScanHelper's list as the app-wide default.
        scanConfig = (PageSize) ScanHelper.createPageSizes(getApplicationContext()).get(0);
    }
}
