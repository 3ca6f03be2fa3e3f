package com.safedk.android.utils;

import android.util.Log;

/** Stand-in for SafeDK's logger (not served): writes the line to the Android log. */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
