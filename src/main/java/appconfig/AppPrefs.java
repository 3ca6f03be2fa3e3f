/*
 * Static wrapper around one private SharedPreferences file that stores premium, ad-removal,
 * trial-count and country flags, plus generic typed get and put helpers. init must be called once
 * before any other method, since every method reads the static prefs or appContext field and would
 * otherwise hit a NullPointerException. Writes use apply, so the new value is visible to readers
 * at once while the disk write happens in the background.
 */
package appconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import app.tracking.EventTracker;

/**
 * Các key cho Shared Preferences
 * Trial là phiên bản miễn phí bị giới hạn 1 số lần
 */
public abstract class AppPrefs {

    public static SharedPreferences prefs;
    public static Context appContext;

    public static String premiumKey = "KEY_PREMIUM";
    public static String removeAdKey = "REMOVE_AD";

    public static void init(Context context) {
        appContext = context;
        prefs = context.getSharedPreferences("hdphoto_editor_prf", Context.MODE_PRIVATE);
    }

    /**
     * A debuggable build always returns true here and ignores the stored flag. Only a
     * non-debuggable build reads the stored key, which defaults to false.
     */
    public static boolean isPremium() {
        // Bản debug luôn được xem là premium
        if ((appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return true;
        } else {
            return prefs.getBoolean(premiumKey, false);
        }
    }

    /**
     * Saves the flag and also pushes it to EventTracker as a user property under the same key
     * name, so the stored value and the analytics property stay in step.
     */
    public static void setPremium(boolean isPremium) {
        prefs.edit().putBoolean(premiumKey, isPremium).apply();
        EventTracker.getInstance().setUserProperty(premiumKey, isPremium);
    }

    public static boolean isAdRemoved() {
        return prefs.getBoolean(removeAdKey, false);
    }

    public static void setAdRemoved(boolean isRemoved) {
        prefs.edit().putBoolean(removeAdKey, isRemoved).apply();
    }

    public static int getIntPref(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static String getStringPref(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static boolean getBooleanPref(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static void putBooleanPref(String key, boolean bool) {
        prefs.edit().putBoolean(key, bool).apply();
    }

    public static void putStringPref(String key, String str) {
        prefs.edit().putString(key, str).apply();
    }

    //========= Quản lý lượt dùng thử
    public static boolean hasTrialLeft() {
        // An unset key counts as 3 trials. The method returns true while the stored count is 1 or
        // more.
        return prefs.getInt("KEY_TRIAL_LEFT", 3) >= 1; // có lượt thì trả true
    }


    /**
     * Takes one trial from the stored count, starting from 3 when unset: 3 → 2 → 1 → 0. Calling it
     * again at 0 stores -1, -2 and so on, and hasTrialLeft stays false for all of these.
     */
    public static void decrementTrial() {
        int total = prefs.getInt("KEY_TRIAL_LEFT", 3);
        if (total == 1) {
            total = 0;
        } else {
            total--;
        }
        prefs.edit().putInt("KEY_TRIAL_LEFT", total).apply();
    }

    // Trả về country code
    public static String getCountryCode() {
        // Returns an empty string until a country code has been saved, for example by the IP
        // lookup.
        return prefs.getString("COUNTRY_CODE", "");
    }

    public static void setCountryCode(String code) {
        prefs.edit().putString("COUNTRY_CODE", code).apply();
    }

    public static boolean isIapCountry() {
        return prefs.getBoolean("IAP_COUNTRY_CODE", false);
    }
    public static void setIapCountry(boolean iapCountry) {
        prefs.edit().putBoolean("IAP_COUNTRY_CODE", iapCountry).apply();
    }
}
