/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.a;

/** Told the device volume, from 0 to 1, whenever it changes. */
public interface c_2 {
    void a(float volume);
}
