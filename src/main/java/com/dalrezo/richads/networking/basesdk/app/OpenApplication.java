/*
 * Application subclass whose onCreate initializes AppPrefs and then registers itself for activity
 * lifecycle events. Every lifecycle callback is empty, so the only state kept here is the static
 * lastFullScreenTime, written through r.
 */
package com.dalrezo.richads.networking.basesdk.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import appconfig.AppPrefs;

/**
 * Application that follows the activities, for app-open ads. The ad networks are not part of this
 * build, so no app-open ad shows; the time of the last full-screen ad is kept.
 */
public class OpenApplication extends MainApp implements android.app.Application.ActivityLifecycleCallbacks {

    /** When the last full-screen ad or paywall closed, in ms; no app-open ad right after it. */
    public static long lastFullScreenTime;

    /**
     * Overwrites the stored time with no check, so zero or an older value is kept as given.
     */
    public static void r(long time) {
        lastFullScreenTime = time;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any preference read, such as getBaseUrl or the launcher's onboarding
        // check; Application.onCreate runs before any activity is created.
        AppPrefs.init(this);
        // Registering this object makes the empty callbacks below run for every activity of the
        // app.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
