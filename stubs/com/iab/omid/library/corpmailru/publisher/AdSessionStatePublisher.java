/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.publisher;

/** Holds the state an ad session publishes: here the device volume. */
public class AdSessionStatePublisher {
    private float volume;

    public void a(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }
}
