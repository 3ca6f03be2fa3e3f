/*
 * An onboarding medium banner that sets the plain ONBOARDING flag right before handing control to
 * the parent's load step; its constructors just forward.
 */
package com.dalrezo.richads.networking.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.singleads.FlexibleBannerOnboardMediumSingle;

public class FlexibleBannerOnboardMedium extends FlexibleBannerOnboardMediumSingle {

    public FlexibleBannerOnboardMedium(Context context) {
        super(context);
    }

    @Override
    public void applyFlagIdAndLoad(){
        // Must come before super so the load uses this id. Because the id is an ordinal, it shifts
        // if the OnboardingFlag constants are reordered.
        setFlagId(OnboardingFlag.ONBOARDING.ordinal());
        super.applyFlagIdAndLoad();
    }
    public FlexibleBannerOnboardMedium(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleBannerOnboardMedium(final Context context, final AttributeSet attrs,
                                       final int defStyle) {
        super(context, attrs, defStyle);
    }
}
