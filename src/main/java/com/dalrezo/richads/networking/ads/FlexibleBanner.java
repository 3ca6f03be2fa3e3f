/*
 * A FlexibleBannerSingle whose isExpandable always returns false; every constructor passes its
 * arguments unchanged to the parent.
 */
package com.dalrezo.richads.networking.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.singleads.FlexibleBannerSingle;

public class FlexibleBanner extends FlexibleBannerSingle {
    public FlexibleBanner(Context context) {
        super(context);
    }

    @Override
    public boolean isExpandable() {
        return false;
    }

    public FlexibleBanner(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public FlexibleBanner(final Context context, final AttributeSet attrs,
                          final int defStyle) {
        super(context, attrs, defStyle);
    }
}
