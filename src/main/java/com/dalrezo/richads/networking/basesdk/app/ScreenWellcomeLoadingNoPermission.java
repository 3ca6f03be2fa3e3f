/*
 * Launcher base whose onCreate runs a fixed order: layout, ads hook, then one of two flow hooks
 * chosen by a stored flag. Subclasses supply the layout id and override the empty hooks; the two
 * public booleans are theirs to set and read.
 */
package com.dalrezo.richads.networking.basesdk.app;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import appconfig.AppPrefs;
import localestore.LanguageStore;

/**
 * Base of the launcher screen: shows the layout, starts the ads, then runs the first-launch flow
 * (onAfterInit) until it has once completed (KEY_SHOW_ONBOARDING), and the regular flow
 * (onLaunchFlow) afterwards. The ad networks are not part of this build, so no ad waits here.
 */
public abstract class ScreenWellcomeLoadingNoPermission extends AppCompatActivity {

    /** Set by the subclass once it has started the next screen, so it does so only once. */
    public boolean isNextScreenOpened = false;
    /** When set, no interstitial is shown before the next screen. */
    public boolean skipInterstitial = false;

    public abstract int getLayoutResId();

    public void initAds() {
    }

    public void onAfterInit() {
    }

    public void onLaunchFlow() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context applies the stored language before any resource is read, so
        // setContentView already uses it.
        super.attachBaseContext(LanguageStore.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        initAds();
        // Defaults to false: on a fresh install the flag is absent, so onAfterInit runs; once true
        // is stored, later launches go to onLaunchFlow.
        if (AppPrefs.getBooleanPref("KEY_SHOW_ONBOARDING", false)) {
            onLaunchFlow();
        } else {
            onAfterInit();
        }
    }
}
