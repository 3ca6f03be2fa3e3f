/*
 * Holds a nullable ad unit identifier together with an AdSource, nothing more.
 */
package app.ads.model

import adnetwork.AdSource

class AdConfig(
    val adUnitId: String?,
    val ad: AdSource
)
