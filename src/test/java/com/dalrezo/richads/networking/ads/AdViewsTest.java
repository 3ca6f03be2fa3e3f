/*
 * Checks that each ad banner type, once attached to a live activity, loads with its placement flag
 * and is shown, and that the premium flag hides them all. attachAll builds a fresh activity and
 * attaches seven banners in a fixed order that the tests index into. The After hook clears premium
 * so the flag does not carry into the next test.
 */
package com.dalrezo.richads.networking.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appconfig.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    /**
     * The array order is load-bearing: the flag table in bannersLoadWithTheirPlaceWhenAttached and
     * the index 6 check both line up with it position by position.
     */
    private AdBannerView[] attachAll() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppPrefs.init(activity);
        AdBannerView[] banners = {new FlexibleMiniBannerHome(activity), new FlexibleMiniBannerSplash(activity),
                new FlexibleMiniBannerForceShow(activity), new FlexibleBannerOnboardMedium(activity),
                new FlexibleBannerObSmallMedia(activity), new FlexibleBanner(activity),
                new FullAdViewTranslucentStatus(activity)};
        LinearLayout root = new LinearLayout(activity);
        for (AdBannerView banner : banners) {
            root.addView(banner);
        }
        // Setting the root as content view attaches every banner to a window, which is the state
        // the load assertions expect.
        activity.setContentView(root);
        return banners;
    }

    @After
    public void resetPremium() {
        AppPrefs.setPremium(false);
    }

    @Test
    public void bannersLoadWithTheirPlaceWhenAttached() {
        AdBannerView[] banners = attachAll();
        // Expected flags in attachAll order: the three mini banners use MiniBannerFlag ordinals,
        // the two onboarding banners use OnboardingFlag ordinals, and FlexibleBanner and the full
        // view expect 0.
        int[] flags = {MiniBannerFlag.HOME.ordinal(), MiniBannerFlag.SPLASH.ordinal(), MiniBannerFlag.FORCE_SHOW.ordinal(),
                OnboardingFlag.ONBOARDING.ordinal(), OnboardingFlag.ONBOARDING_SMALL_MEDIA.ordinal(), 0, 0};
        for (int i = 0; i < banners.length; i++) {
            assertTrue(banners[i].isLoaded());
            assertEquals(flags[i], banners[i].getFlagId());
            assertEquals(View.VISIBLE, banners[i].getVisibility());
        }
        assertTrue(banners[6].getFitsSystemWindows());
    }

    @Test
    public void premiumUsersSeeNoBanner() {
        AppPrefs.init(RuntimeEnvironment.getApplication());
        AppPrefs.setPremium(true);
        for (AdBannerView banner : attachAll()) {
            assertEquals(View.GONE, banner.getVisibility());
        }
    }
}
