/*
 * A smart mini banner that marks itself FORCE_SHOW just before the parent's mini load runs; all
 * three constructors forward unchanged.
 */
package com.dalrezo.richads.networking.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.banner.FlexibleBannerMiniSmart;

public class FlexibleMiniBannerForceShow extends FlexibleBannerMiniSmart {

    public FlexibleMiniBannerForceShow(Context context) {
        super(context);
    }

    @Override
    public void applyMiniFlagIdAndLoad(){
        // Set ahead of super so the parent sees this id. The value is the MiniBannerFlag ordinal,
        // which changes if the constants are reordered.
        setFlagId(MiniBannerFlag.FORCE_SHOW.ordinal());
        super.applyMiniFlagIdAndLoad();


    }

    public FlexibleMiniBannerForceShow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleMiniBannerForceShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
