/*
 * Reordering shifts the ids: ONBOARDING is 0, ONBOARDING_SMALL_MEDIA is 1.
 */
package com.dalrezo.richads.networking.ads;

/** Where an onboarding banner shows; its ordinal is the banner's flag id. */
public enum OnboardingFlag {
    ONBOARDING, ONBOARDING_SMALL_MEDIA
}
