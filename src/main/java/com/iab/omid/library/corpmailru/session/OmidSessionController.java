/*
 * Gives a single lazily created controller that links session start and stop to TreeWalker and to
 * a registrar built from a context, and passes volume changes to every tracked ad session. It acts
 * as the callback for two interfaces, handling a volume value and an active flag.
 * registerWithContext must run before startSession or stopSession, because both dereference
 * sessionRegistrar.
 */
package com.iab.omid.library.corpmailru.session;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.corpmailru.a.c_2;
import com.iab.omid.library.corpmailru.a.d_2;
import com.iab.omid.library.corpmailru.a.e;
import com.iab.omid.library.corpmailru.session.a_2;
import com.iab.omid.library.corpmailru.session.b_2;
import com.iab.omid.library.corpmailru.walking.TreeWalker;

public class OmidSessionController implements c_2, b_2.a_2 {
    private static OmidSessionController instance;
    private final e contextFactory;
    private final com.iab.omid.library.corpmailru.a.b_2 environmentFactory;
    private d_2 sessionRegistrar;
    private a_2 sessionTracker;
    /**
     * Holds the last value passed to a(float) and starts at 0.
     */
    private float volume = 0.0f;

    public static OmidSessionController getInstance() {
        if (instance == null) {
            com.iab.omid.library.corpmailru.a.b_2 environmentFactory = new com.iab.omid.library.corpmailru.a.b_2();
            instance = new OmidSessionController(new e(), environmentFactory);
        }
        return instance;
    }

    /**
     * Stores the volume first, then pushes it to the state publisher of each ad session returned
     * by the tracker's c().
     */
    @Override
    public void a(float volume) {
        this.volume = volume;
        for (com.iab.omid.library.corpmailru.adsession.a_2 adSession : getSessionTracker().c()) {
            adSession.getAdSessionStatePublisher().a(volume);
        }
    }

    public void registerWithContext(Context context) {
        // new Handler() binds to the calling thread's Looper, and this controller is passed in so
        // that the registrar can call back into it.
        this.sessionRegistrar = this.contextFactory.a(new Handler(), context, this.environmentFactory.a(), this);
    }

    public OmidSessionController(e contextFactory, com.iab.omid.library.corpmailru.a.b_2 environmentFactory) {
        this.contextFactory = contextFactory;
        this.environmentFactory = environmentFactory;
    }

    /**
     * The tracker comes from a_2.a() on first use and is cached in this field.
     */
    private a_2 getSessionTracker() {
        if (this.sessionTracker == null) {
            this.sessionTracker = a_2.a();
        }
        return this.sessionTracker;
    }

    public void startSession() {
        // This controller is handed to b_2 through a() before b() is called on it, and the
        // registrar is started last.
        b_2.a().a(this);
        b_2.a().b();
        TreeWalker.getInstance().a();
        this.sessionRegistrar.a();
    }

    /**
     * A true value calls TreeWalker's a(), the same call startSession makes, and a false value
     * calls c().
     */
    @Override
    public void a(boolean active) {
        if (active) {
            TreeWalker.getInstance().a();
        } else {
            TreeWalker.getInstance().c();
        }
    }

    public void stopSession() {
        // The shutdown order is TreeWalker's b(), then b_2's c(), then the registrar's b().
        TreeWalker.getInstance().b();
        b_2.a().c();
        this.sessionRegistrar.b();
    }

    public float getVolume() {
        return this.volume;
    }
}
