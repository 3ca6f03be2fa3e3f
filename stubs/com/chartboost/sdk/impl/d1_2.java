package com.chartboost.sdk.impl;

/**
 * Stand-in for the Chartboost SDK's internal configuration object (not served): the ad SDK is
 * not part of this build, so it holds nothing.
 */
public class d1_2 {
}
