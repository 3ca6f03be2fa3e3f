/*
 * Reordering the constants changes their ids: HOME is 0, SPLASH 1, FORCE_SHOW 2.
 */
package com.dalrezo.richads.networking.ads;

/** Where a mini banner shows; its ordinal is the banner's flag id. */
public enum MiniBannerFlag {
    HOME, SPLASH, FORCE_SHOW
}
