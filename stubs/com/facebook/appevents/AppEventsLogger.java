package com.facebook.appevents;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Facebook's app events (the SDK needs its own start-up): events are recorded, nothing is sent. */
public final class AppEventsLogger {
    public static final List<String> events = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String name) {
        events.add(name);
    }
}
