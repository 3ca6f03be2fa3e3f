/*
 * Carries a nullable ad unit identifier alongside an AdSource as plain data.
 */
package app.ads.model

import adnetwork.AdSource

class AdPlacementDetail(
    val adUnitId: String?,
    val ad: AdSource
)
