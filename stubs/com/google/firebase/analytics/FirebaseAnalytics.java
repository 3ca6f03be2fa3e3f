package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Firebase Analytics (not served): events are recorded in memory, nothing is sent. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /**
     * Firebase's own class exposes no such lists.
     */
    public final List<String> events = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle bundle) {
        events.add(name);
        params.add(bundle);
    }
}
