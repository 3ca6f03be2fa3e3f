/*
 * Application base with a static getter for the server base address, chosen anew at each call from
 * a stored preference.
 */
package com.dalrezo.richads.networking.basesdk.app;

import android.app.Application;

import appconfig.AppConstants;
import appconfig.AppPrefs;

/** Base Application: the server address of house ads and sticker packs. */
public class MainApp extends Application {

    /** The http or the https base address from AppConstants, as the stored ADS_PREF_HTTPS choice says. */
    public static String getBaseUrl() {
        // Falls back to the https address when the preference was never stored; AppPrefs must have
        // been initialized first.
        return AppPrefs.getBooleanPref(AppConstants.adsPrefHttpsKey, true)
                ? AppConstants.httpsBaseUrl : AppConstants.httpBaseUrl;
    }
}
