/*
 * Names the ad requests by their paths and the hosts by their names. The two enums are separate,
 * and nothing here pairs a request with a host.
 */
package network.endpoints

/**
 * The ad server's requests and the hosts that serve them.
 */
object Endpoints {
    enum class RequestType(val path: String) {
        BANNER_GET("/banner/get"),
        INTERSTITIAL_GET("/interstitial/get"),
        REWARDED_GET("/reward/get"),
    }

    enum class EndpointHost(val host: String) {
        DA("da.ads.example"),
        AD_GET("live.ads.example"),
    }
}
