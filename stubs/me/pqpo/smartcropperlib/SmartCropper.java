package me.pqpo.smartcropperlib;

import android.content.Context;

/**
 * Stand-in for SmartCropper (not served; its edge model is native code): the crop works on the
 * bitmap's pixels in Java.
 */
public final class SmartCropper {
    private SmartCropper() {
    }

    /** Loads the native edge model in the library; nothing to load here. */
    public static void a(Context context) {
    }
}
