package network.endpoints;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.net.URL;

public class EndpointUrlsTest {
    @Test
    public void bannersGoToTheirOwnHost() throws Exception {
        URL banner = EndpointUrlsKtKt.urlFor(Endpoints.RequestType.BANNER_GET);
        assertEquals("https://" + Endpoints.EndpointHost.DA.getHost() + "/banner/get", banner.toString());
        assertEquals(Endpoints.EndpointHost.AD_GET.getHost(),
                EndpointUrlsKtKt.hostFor(Endpoints.RequestType.INTERSTITIAL_GET));
        assertEquals("https://live.ads.example",
                EndpointUrlsKtKt.originOf(new URL("https://live.ads.example:8443/reward/get?x=1")));
    }
}
