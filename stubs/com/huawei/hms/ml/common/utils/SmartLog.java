/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.ml.common.utils;

import android.util.Log;

/** The SDK's log. */
public final class SmartLog {
    private SmartLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
