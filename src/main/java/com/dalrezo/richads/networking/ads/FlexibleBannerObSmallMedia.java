/*
 * An onboarding medium banner that tags itself with the ONBOARDING_SMALL_MEDIA flag just before
 * the parent's load step runs; its constructors only forward.
 */
package com.dalrezo.richads.networking.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.singleads.FlexibleBannerOnboardMediumSingle;

public class FlexibleBannerObSmallMedia extends FlexibleBannerOnboardMediumSingle {

    @Override
    public void applyFlagIdAndLoad(){
        // The flag is set before super so the parent loads with this id. The id is the enum
        // ordinal, so reordering the OnboardingFlag constants changes it.
        setFlagId(OnboardingFlag.ONBOARDING_SMALL_MEDIA.ordinal());
        super.applyFlagIdAndLoad();
    }
    public FlexibleBannerObSmallMedia(Context context) {
        super(context);
    }


    public FlexibleBannerObSmallMedia(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleBannerObSmallMedia(final Context context, final AttributeSet attrs,
                                      final int defStyle) {
        super(context, attrs, defStyle);
    }
}
