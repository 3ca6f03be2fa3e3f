/*
 * A smart mini banner that marks itself with the SPLASH flag, then runs the parent's mini load;
 * all constructors forward as given.
 */
package com.dalrezo.richads.networking.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.banner.FlexibleBannerMiniSmart;

public class FlexibleMiniBannerSplash extends FlexibleBannerMiniSmart {

    public FlexibleMiniBannerSplash(Context context) {
        super(context);
    }

    @Override
    public void applyMiniFlagIdAndLoad(){
        // Set before super so the parent loads with it. The ordinal-based id shifts if
        // MiniBannerFlag gains constants ahead of SPLASH or is reordered.
        setFlagId(MiniBannerFlag.SPLASH.ordinal());
        super.applyMiniFlagIdAndLoad();


    }

    public FlexibleMiniBannerSplash(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleMiniBannerSplash(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
