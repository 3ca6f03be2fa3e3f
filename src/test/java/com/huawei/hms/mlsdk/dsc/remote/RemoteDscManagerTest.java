/*
 * Checks the page corner detector through the RemoteDscManager singleton, using synthetic 40x30
 * photos. Detection fails until loadModule is called; it then returns the four corners of the
 * light rectangle, and on a plain photo it fails with no points. After release it succeeds again
 * without another loadModule. detect wraps each bitmap in a DscFrameParcel with an empty Bundle
 * and the shared default options.
 */
package com.huawei.hms.mlsdk.dsc.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;

import com.huawei.hms.mlkit.dsc.common.DscFrameParcel;
import com.huawei.hms.mlkit.dsc.common.DscOptionsParcel;
import com.huawei.hms.mlkit.dsc.common.DscParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RemoteDscManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RemoteDscManager manager = RemoteDscManager.getInstance();
    private final DscOptionsParcel options = new DscOptionsParcel();

    /** A white page from (5, 4) to (30, 20) on a dark desk; blank gives the desk alone. */
    private static Bitmap photo(boolean blank) {
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                // The page covers x 5..30 and y 4..20 inclusive, so its last pixel column is 30
                // and its last row is 20.
                boolean page = !blank && x >= 5 && x <= 30 && y >= 4 && y <= 20;
                photo.setPixel(x, y, page ? 0xFFF0F0F0 : 0xFF302820);
            }
        }
        return photo;
    }

    private DscParcel detect(Bitmap image) {
        return manager.detect(context, new Bundle(), new DscFrameParcel(image), options);
    }

    @Test
    public void findsThePageCornersOnceTheModuleIsLoaded() {
        assertEquals(DscParcel.FAILED, detect(photo(false)).retCode); // module not loaded yet

        manager.loadModule(context);
        DscParcel page = detect(photo(false));
        assertEquals(DscParcel.SUCCESS, page.retCode);
        // Corners run clockwise from top-left, and right and bottom lie one past the last page
        // pixel: 30+1=31 and 20+1=21.
        assertEquals(Arrays.asList(new Point(5, 4), new Point(31, 4), new Point(31, 21), new Point(5, 21)), page.points);

        DscParcel none = detect(photo(true));
        assertEquals(DscParcel.FAILED, none.retCode);
        assertTrue(none.points.isEmpty());

        manager.release(context);
        assertEquals(DscParcel.SUCCESS, detect(photo(false)).retCode); // initialized again on demand
    }
}
