/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.walking;

/** Walks the view tree of tracked ads while running; nothing is measured here. */
public class TreeWalker {
    private static final TreeWalker instance = new TreeWalker();
    private boolean running;

    public static TreeWalker getInstance() {
        return instance;
    }

    public void a() {
        running = true;
    }

    public void b() {
        running = false;
    }

    public void c() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
