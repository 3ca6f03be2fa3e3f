/*
 * Application subclass that, at startup, keeps the first page size from ScanHelper.createPageSizes
 * in a static field for app-wide use.
 */
package com.pelveno.scan.scannerdocumentview;

import com.dalrezo.richads.networking.basesdk.app.MainApp;

import app.scan.ScanHelper;

import model.PageSizeItem;

public class ScanDocumentApplication extends MainApp {
    public static PageSizeItem scanConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        scanConfig = ScanHelper.createPageSizes(getApplicationContext()).get(0);
    }
}
