/*
 * Tests IpLocator's country lookup against the local API server, with setup pointing both static
 * endpoint URLs at it. detectCountryFromIp should store the country assigned to the address the
 * server reports. fetchCountryForIp with an unassigned address must leave the stored country
 * alone. Results arrive asynchronously, so the tests wait and run the main looper.
 */
package appconfig;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class IpLocatorTest {
    private Context context;

    @Before
    public void pointAtLocalServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        AppPrefs.init(context);
        String base = LocalApiServer.start();
        IpLocator.ipCheckUrl = base + "ip/";
        IpLocator.ipLocationApiUrl = base + "iplocation/";
    }

    /** Runs posted work until the stored country code is what is expected or 5 s have passed. */
    private String awaitCountry(String expected) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Sleeping lets the background lookup progress while idle runs whatever it posted to the
        // main looper; the stored value is returned even after a timeout so the assertion shows
        // what actually arrived.
        while (System.currentTimeMillis() < end && !expected.equals(AppPrefs.getCountryCode())) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return AppPrefs.getCountryCode();
    }

    @Test
    public void storesTheCountryOfThePublicAddress() throws Exception {
        LocalApiServer.assignCountry("127.0.0.1", "VN");
        IpLocator.detectCountryFromIp(context);
        assertEquals("VN", awaitCountry("VN"));
    }

    @Test
    public void anUnknownAddressStoresNothing() throws Exception {
        // A country is set first so that writing nothing is visible; with no change to wait for, a
        // fixed 500 ms pause replaces polling.
        AppPrefs.setCountryCode("US");
        IpLocator.fetchCountryForIp(context, "198.51.100.7");
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("US", AppPrefs.getCountryCode());
    }
}
