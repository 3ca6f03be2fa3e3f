/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.session;

/** Follows whether the app is in use and tells its listener. */
public class b_2 {
    private static final b_2 instance = new b_2();
    private a_2 listener;
    private boolean started;

    public static b_2 a() {
        return instance;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void b() {
        started = true;
    }

    public void c() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public interface a_2 {
        void a(boolean active);
    }
}
