/*
 * Registers one back-facing camera with id "0" in Robolectric's CameraManager shadow, with enough
 * characteristics and stream configurations for CameraX to select and bind it. install must run
 * before the scanner activity is built. shutdown releases CameraX's per-process provider after
 * each test so the next one starts fresh.
 */
package com.pelveno.scan.scannerdocumentview;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.graphics.Rect;

import androidx.camera.lifecycle.ProcessCameraProvider;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

/**
 * The device's back camera for tests: registered with Robolectric's camera shadows, so the served
 * CameraX opens and binds it (it delivers no frames).
 */
public final class TestCamera {
    private TestCamera() {
    }

    public static void install(Context context) throws Exception {
        // The characteristics object is created empty and filled through its shadow, because the
        // real class offers no setters.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        // The sensor orientation and the 1280x960 active array match the largest stream size
        // configured in streamMap.
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1280, 960));
        // Flash and one autofocus region are declared so that the scanner's flash and tap-to-focus
        // controls have a camera that supports them.
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[]{0, 1, 4});
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streamMap());
        // The camera must be added before CameraX first asks the CameraManager for its cameras.
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", characteristics);
    }

    /** CameraX keeps one provider per process: shut it down so the next test starts clean. */
    public static void shutdown(Context context) throws Exception {
        // The first get waits for the provider, and the second waits until its shutdown has
        // finished.
        ProcessCameraProvider.getInstance(context).get().shutdownAsync().get();
    }

    /** JPEG (BLOB), PRIVATE and YUV outputs at three sizes. */
    private static StreamConfigurationMap streamMap() throws Exception {
        // These classes are not part of the public SDK, so they are loaded and constructed by
        // reflection.
        Class<?> config = Class.forName("android.hardware.camera2.params.StreamConfiguration");
        Class<?> duration = Class.forName("android.hardware.camera2.params.StreamConfigurationDuration");
        int[] formats = {0x21, 0x22, 0x23};
        int[][] sizes = {{1280, 960}, {640, 480}, {320, 240}};
        // Nine entries, one per format and size pair; k indexes the configuration and duration
        // arrays in step.
        Object configs = Array.newInstance(config, formats.length * sizes.length);
        Object durations = Array.newInstance(duration, formats.length * sizes.length);
        int k = 0;
        for (int format : formats) {
            for (int[] size : sizes) {
                Array.set(configs, k, config.getConstructor(int.class, int.class, int.class, boolean.class)
                        .newInstance(format, size[0], size[1], false));
                // 33,333,333 ns as the minimum frame duration for every output is one frame per
                // 1/30 second.
                Array.set(durations, k++, duration.getConstructor(int.class, int.class, int.class, long.class)
                        .newInstance(format, size[0], size[1], 33_333_333L));
            }
        }
        // Whichever public constructor takes 18 parameters is used. Configurations and minimum
        // durations go first and an empty duration array third; the other arguments stay null,
        // with the last set to false.
        for (Constructor<?> c : StreamConfigurationMap.class.getConstructors()) {
            if (c.getParameterCount() == 18) {
                Object[] args = new Object[18];
                args[0] = configs;
                args[1] = durations;
                args[2] = Array.newInstance(duration, 0);
                args[17] = false;
                return (StreamConfigurationMap) c.newInstance(args);
            }
        }
        throw new IllegalStateException("no StreamConfigurationMap constructor");
    }
}
