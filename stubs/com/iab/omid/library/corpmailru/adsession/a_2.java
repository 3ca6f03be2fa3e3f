/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.adsession;

import com.iab.omid.library.corpmailru.publisher.AdSessionStatePublisher;

/** One ad session. */
public class a_2 {
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }
}
