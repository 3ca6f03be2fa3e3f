/*
 * Checks that the session controller follows the music stream volume. With the stream at max,
 * starting a session reports 1 on the controller and on the ad session's state publisher. Setting
 * the stream to 0 and notifying a change on the system settings URI brings both to 0 once the main
 * looper runs. Starting and stopping the session also start and stop the TreeWalker.
 */
package com.iab.omid.library.corpmailru.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.iab.omid.library.corpmailru.walking.TreeWalker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OmidSessionControllerTest {

    @Test
    public void sessionsFollowTheDeviceVolume() {
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Flag 0 sets the volume with no UI; at max the reported volume is expected to be exactly
        // 1.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        com.iab.omid.library.corpmailru.adsession.a_2 adSession = new com.iab.omid.library.corpmailru.adsession.a_2();
        // Added before the controller starts; the asserts below read this session's state
        // publisher.
        a_2.a().c().add(adSession);

        OmidSessionController controller = OmidSessionController.getInstance();
        controller.registerWithContext(context);
        controller.startSession();
        assertTrue(TreeWalker.getInstance().isRunning());
        assertEquals(1f, controller.getVolume(), 0f);
        assertEquals(1f, adSession.getAdSessionStatePublisher().getVolume(), 0f);

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // The controller is expected to reread the volume after a change notification on the
        // system settings URI, delivered when the main looper idles.
        context.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, controller.getVolume(), 0f);
        assertEquals(0f, adSession.getAdSessionStatePublisher().getVolume(), 0f);

        controller.stopSession();
        assertFalse(TreeWalker.getInstance().isRunning());
        a_2.a().c().remove(adSession);
    }
}
