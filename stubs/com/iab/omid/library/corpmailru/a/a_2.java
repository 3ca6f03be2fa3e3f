/* Stand-in for the OMID ad-verification SDK bundled with an ad network (not served; its internal names as the app's copy had them). */
package com.iab.omid.library.corpmailru.a;

import android.content.Context;
import android.media.AudioManager;

/** Reads the media volume as a fraction of its maximum. */
public class a_2 {
    public float a(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max <= 0 ? 0f : audio.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }
}
