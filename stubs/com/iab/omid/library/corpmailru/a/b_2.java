/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.a;

/** Provides the volume reader. */
public class b_2 {
    public a_2 a() {
        return new a_2();
    }
}
