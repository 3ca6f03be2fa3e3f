/*
 * A FulllAdViewSingle whose isTranslucentStatus always returns true; everything else, including
 * the three constructors, is the parent's.
 */
package com.dalrezo.richads.networking.ads;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrezo.richads.networking.ads.singleads.FulllAdViewSingle;

public class FullAdViewTranslucentStatus extends FulllAdViewSingle {
    /**
     * Constant answer, not read from the theme or from window flags.
     */
    public @Override boolean isTranslucentStatus(){
        return true;
    }

    public FullAdViewTranslucentStatus(Context context) {
        super(context);
    }

    public FullAdViewTranslucentStatus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullAdViewTranslucentStatus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
