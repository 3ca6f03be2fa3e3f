/*
 * Small banner that routes the first-attach startLoad through the public applyMiniFlagIdAndLoad,
 * which here only calls the base load; a subclass overriding that method changes both the
 * automatic load and any manual one.
 */
package com.dalrezo.richads.networking.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.AdBannerView;

/** A small banner; subclasses set their flag before loading. */
public class FlexibleBannerMiniSmart extends AdBannerView {
    public FlexibleBannerMiniSmart(Context context) {
        super(context);
    }

    public FlexibleBannerMiniSmart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleBannerMiniSmart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void applyMiniFlagIdAndLoad() {
        load();
    }

    @Override
    protected void startLoad() {
        applyMiniFlagIdAndLoad();
    }
}
