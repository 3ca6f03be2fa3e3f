package network.endpoints

import java.net.URL

internal fun urlFor(type: Endpoints.RequestType) =
    URL("https", hostFor(type), type.path)

internal fun hostFor(type: Endpoints.RequestType) = when (type) {
    Endpoints.RequestType.BANNER_GET -> Endpoints.EndpointHost.DA.host
    else -> Endpoints.EndpointHost.AD_GET.host
}

/**
 * Scheme and host only; the URL's port and path are dropped.
 */
internal fun originOf(url: URL) = "${url.protocol}://${url.host}"
