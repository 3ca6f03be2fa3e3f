package com.liulishuo.filedownloader;

import android.content.Context;

/**
 * Stand-in for FileDownloader (com.liulishuo.filedownloader:library). The library is served, but it
 * runs its downloads in a bound service with a SQLite task database, which the Robolectric host does
 * not start (and whose native SQLite is missing on Arm). This keeps the library's calls and does the
 * download itself: see BaseDownloadTask.
 */
public class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();
    /** The library binds its service here; the stand-in has nothing to set up. */
    public static void setup(Context context) {
    }

    public static FileDownloader getImpl() {
        return INSTANCE;
    }

    public BaseDownloadTask create(String url) {
        return new BaseDownloadTask(url);
    }
}
