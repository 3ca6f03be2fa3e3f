/*
 * Bundles a nullable ad unit identifier and an AdSource into one value.
 */
package app.ads.model

import adnetwork.AdSource

class AdRequest(
    val adUnitId: String?,
    val ad: AdSource
)
