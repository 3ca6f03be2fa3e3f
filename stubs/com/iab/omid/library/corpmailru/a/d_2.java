/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.a;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

/** Watches the system settings and reports the media volume when it changes. */
public class d_2 extends ContentObserver {
    private final Context context;
    private final a_2 volumeReader;
    private final c_2 listener;
    private float lastVolume = -1f;

    public d_2(Handler handler, Context context, a_2 volumeReader, c_2 listener) {
        super(handler);
        this.context = context;
        this.volumeReader = volumeReader;
        this.listener = listener;
    }

    /** Starts watching and reports the current volume. */
    public void a() {
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
        report();
    }

    /** Stops watching. */
    public void b() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        report();
    }

    private void report() {
        float volume = volumeReader.a(context);
        if (volume != lastVolume) {
            lastVolume = volume;
            listener.a(volume);
        }
    }
}
