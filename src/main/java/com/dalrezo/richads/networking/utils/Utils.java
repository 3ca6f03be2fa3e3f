/*
 * Static helpers only; the private constructor prevents instances.
 */
package com.dalrezo.richads.networking.utils;

import android.app.Activity;
import android.content.Intent;

/** Helpers of the ads library for its host app. */
public final class Utils {

    private Utils() {
    }

    /** Opens the host app's premium screen, named by class since this library cannot import it. */
    public static void startActivityPremium(Activity activity) {
        // A null activity returns quietly instead of throwing.
        if (activity == null) return;
        Intent intent = new Intent();
        // The class is resolved at run time; if no such activity is declared, startActivity throws
        // ActivityNotFoundException.
        intent.setClassName(activity, "com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.PremiumActivity");
        activity.startActivity(intent);
    }
}
