package com.safedk.android.internal;

import android.content.Context;

/** Stand-in for SafeDK's start-up hook (not served): SafeDK's ad monitoring is not in this build. */
public final class DexBridge {
    private DexBridge() {
    }

    public static void appClassOnCreateBefore(Context context) {
    }
}
