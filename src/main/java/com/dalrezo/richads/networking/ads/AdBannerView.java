/*
 * Base banner view whose only load step marks it loaded and sets its visibility from the premium
 * flag. onAttachedToWindow triggers startLoad the first time only, since loaded stays true after
 * load; subclasses override startLoad for their own setup and call the final load from it.
 */
package com.dalrezo.richads.networking.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import appconfig.AppPrefs;

/**
 * Base of the banner views placed in layouts. The ad networks are not part of this build, so a
 * banner loads no ad and stays empty; it is gone for premium users.
 */
public abstract class AdBannerView extends FrameLayout {
    private int flagId;
    private boolean loaded;

    public AdBannerView(Context context) {
        super(context);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public int getFlagId() {
        return flagId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Called once, when the banner is first attached. */
    protected void startLoad() {
        load();
    }

    protected final void load() {
        loaded = true;
        // Premium is read at load time only: premium hides the banner entirely, since GONE frees
        // its layout space; otherwise it is VISIBLE, though empty.
        setVisibility(AppPrefs.isPremium() ? GONE : VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards against a second attach, e.g. after the view is detached and added again,
        // starting another load.
        if (!loaded) {
            startLoad();
        }
    }
}
