/*
 * Banner that adds an isExpandable query, true here, and keeps the base load on attach; nothing in
 * this class reads the query, so it changes nothing in how the banner loads or shows.
 */
package com.dalrezo.richads.networking.ads.singleads;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.AdBannerView;

/** A banner that may expand (collapsible banner) unless a subclass says otherwise. */
public class FlexibleBannerSingle extends AdBannerView {
    public FlexibleBannerSingle(Context context) {
        super(context);
    }

    public FlexibleBannerSingle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleBannerSingle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpandable() {
        return true;
    }
}
