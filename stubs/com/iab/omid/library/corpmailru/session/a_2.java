/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.session;

import java.util.ArrayList;
import java.util.Collection;

/** The ad sessions being tracked. */
public class a_2 {
    private static final a_2 instance = new a_2();
    private final Collection<com.iab.omid.library.corpmailru.adsession.a_2> sessions = new ArrayList<>();

    public static a_2 a() {
        return instance;
    }

    public Collection<com.iab.omid.library.corpmailru.adsession.a_2> c() {
        return sessions;
    }
}
