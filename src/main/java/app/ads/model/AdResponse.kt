/*
 * Stores a nullable ad unit identifier with its AdSource, without any logic.
 */
package app.ads.model

import adnetwork.AdSource

class AdResponse(
    val adUnitId: String?,
    val ad: AdSource
)
