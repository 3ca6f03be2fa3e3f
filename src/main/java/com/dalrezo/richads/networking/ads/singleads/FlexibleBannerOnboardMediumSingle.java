/*
 * Medium onboarding banner whose first-attach load goes through the public applyFlagIdAndLoad,
 * which here only calls the base load; subclasses override it to set a flag id first.
 */
package com.dalrezo.richads.networking.ads.singleads;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.AdBannerView;

/** A medium banner of the onboarding pages; subclasses set their flag before loading. */
public class FlexibleBannerOnboardMediumSingle extends AdBannerView {
    public FlexibleBannerOnboardMediumSingle(Context context) {
        super(context);
    }

    public FlexibleBannerOnboardMediumSingle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleBannerOnboardMediumSingle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A manual call before the view is attached sets loaded, so the later attach skips startLoad.
     */
    public void applyFlagIdAndLoad() {
        load();
    }

    @Override
    protected void startLoad() {
        applyFlagIdAndLoad();
    }
}
