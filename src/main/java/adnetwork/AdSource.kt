package adnetwork

import ads.config.AdConfig

/** The ad network an ad comes from. */
typealias AdSource = AdConfig.AdNetwork
