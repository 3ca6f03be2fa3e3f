/*
 * Static helpers for screen changes: showAd calls onAdShowed and then onAdClosed at once on the
 * calling thread, and launch starts the given activity, optionally finishing the caller. Code that
 * waits for onAdClosed therefore continues before showAd returns.
 */
package ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Shows an interstitial ad around a screen change. The ad networks are not part of this build:
 * this stand-in shows no ad, reports it shown and closed at once, and starts the screen.
 */
public final class AdActivityLauncher {

    public interface AdListener {
        void onAdClosed();

        void onAdShowed();
    }

    /**
     * Only static methods; no instances.
     */
    private AdActivityLauncher() {
    }

    public static void showAd(Activity activity, AdListener listener) {
        listener.onAdShowed();
        listener.onAdClosed();
    }

    /** Starts the screen after the ad; with finish set, the calling screen closes too. */
    public static void launch(Activity activity, Intent intent, boolean finish) {
        activity.startActivity(intent);
        // finish runs after startActivity, so the new screen is started from a still-running
        // activity.
        if (finish) {
            activity.finish();
        }
    }

    public static void launch(Activity activity, Intent intent) {
        launch(activity, intent, false);
    }

    /**
     * Same as launch without finishing the caller.
     */
    public static void startActivity(Activity activity, Intent intent) {
        launch(activity, intent, false);
    }
}
