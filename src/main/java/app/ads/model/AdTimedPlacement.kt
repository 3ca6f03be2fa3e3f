/*
 * Holds a nullable ad unit identifier, an AdSource and a duration in seconds.
 */
package app.ads.model

import adnetwork.AdSource

class AdTimedPlacement(
    val adUnitId: String?,
    val ad: AdSource,
    val durationSeconds: Int
)
