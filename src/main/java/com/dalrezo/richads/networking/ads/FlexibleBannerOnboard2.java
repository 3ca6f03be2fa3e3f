/*
 * A plain FrameLayout, not an AdBannerView, so it never runs the premium visibility step and keeps
 * whatever visibility its layout gives it.
 */
package com.dalrezo.richads.networking.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Banner ad of the onboarding pages. The ad networks are not part of this build: the banner stays
 * empty, and a reload loads nothing.
 */
public class FlexibleBannerOnboard2 extends FrameLayout {

    public FlexibleBannerOnboard2(Context context) {
        super(context);
    }

    public FlexibleBannerOnboard2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleBannerOnboard2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing, so callers may invoke it any number of times with no effect.
     */
    public void reloadAd() {
    }
}
