/*
 * Full-screen ad view that, on first attach, sets fitsSystemWindows from isTranslucentStatus
 * before the base load. With the default false the view applies no system-window padding; a
 * subclass returning true gets padding for the status bar.
 */
package com.dalrezo.richads.networking.ads.singleads;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.AdBannerView;

/** A full-screen ad view; under a translucent status bar it leaves the bar's space free. */
public class FulllAdViewSingle extends AdBannerView {
    public FulllAdViewSingle(Context context) {
        super(context);
    }

    public FulllAdViewSingle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FulllAdViewSingle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isTranslucentStatus() {
        return false;
    }

    @Override
    protected void startLoad() {
        // Set before load, so the padding rule is in place when load makes the view visible.
        setFitsSystemWindows(isTranslucentStatus());
        load();
    }
}
