/*
 * Pairs a nullable ad unit identifier with an AdSource and has no behaviour.
 */
package app.ads.model

import adnetwork.AdSource

class AdPlacement(
    val adUnitId: String?,
    val ad: AdSource
)
