package com.pelveno.scan.scannerdocumentview.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelveno.scan.scannerdocumentview.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import appconfig.AppConstants;
import appconfig.AppPrefs;
import localserver.LocalApiServer;
import model.StickerCategory;
import sticker.DrawableSticker;
import sticker.Sticker;

@RunWith(RobolectricTestRunner.class)
public class AddStickerTest {
    private FragmentActivity activity;
    private DialogFragmentAddSticker dialog;
    private Bitmap saved;

    @Before
    public void setUp() {
        Glide.tearDown(); // no image cache or bitmap pool left from other tests
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppPrefs.init(activity);
    }

    private void openStickers(String serverBase) {
        AppConstants.httpsBaseUrl = serverBase;
        dialog = new DialogFragmentAddSticker(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888), bitmap -> saved = bitmap);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
        dialog.show(activity.getSupportFragmentManager(), "add_sticker");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // the first tab, Avatar, is not on the device yet
        click(dialog.viewPager.getChildAt(0).findViewById(R.id.btn_download_sticker));
    }

    @Test
    public void downloadedStickerIsPlacedMovedFlippedAndSavedIntoThePage() throws Exception {
        openStickers(LocalApiServer.start());
        StickerCategory avatar = dialog.stickerItems.get(0);
        waitFor(avatar::isDownloaded);
        File folder = new File(activity.getFilesDir(), "PhotoEditor/Sticker/StickerAvatar");
        assertEquals(4, folder.list((dir, name) -> name.endsWith(".png")).length);

        RecyclerView grid = dialog.viewPager.getChildAt(0).findViewById(R.id.rv_sticker_page);
        shadowOf(Looper.getMainLooper()).idle();
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> dialog.stickerView.getCurrentSticker() != null);
        Sticker sticker = dialog.stickerView.getCurrentSticker();

        PointF from = sticker.getMappedCenterPoint();
        touch(MotionEvent.ACTION_DOWN, from.x, from.y);
        touch(MotionEvent.ACTION_MOVE, from.x + 30, from.y + 20);
        touch(MotionEvent.ACTION_UP, from.x + 30, from.y + 20);
        PointF to = sticker.getMappedCenterPoint();
        assertEquals(from.x + 30, to.x, 0.5f);
        assertEquals(from.y + 20, to.y, 0.5f);
        float[] corners = sticker.getMappedCorners();
        touch(MotionEvent.ACTION_DOWN, corners[2], corners[3]); // flip icon, right-top
        touch(MotionEvent.ACTION_UP, corners[2], corners[3]);
        assertTrue(sticker.isFlippedHorizontally());

        click(dialog.rootView.findViewById(R.id.img_check_save));
        assertEquals(600, saved.getWidth());
        assertEquals(800, saved.getHeight());
        // the page is saved with the sticker's bitmap drawn on it
        Bitmap stickerBitmap = ((BitmapDrawable) ((DrawableSticker) sticker).getDrawable()).getBitmap();
        String drawn = shadowOf(saved).getDescription();
        assertTrue(drawn, drawn.contains(shadowOf(stickerBitmap).getDescription()));
    }

    @Test
    public void failedDownloadLeavesTheCategoryToDownload() throws Exception {
        openStickers(LocalApiServer.start() + "gone/");
        String message = activity.getString(R.string.need_internet);
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        StickerCategory avatar = dialog.stickerItems.get(0);
        assertTrue(avatar.isNeedsDownload());
        assertFalse(avatar.isDownloaded());
        assertTrue(dialog.viewPager.getChildAt(0).findViewById(R.id.btn_download_sticker).isEnabled());
        assertFalse(new File(activity.getFilesDir(), "PhotoEditor/Sticker/StickerAvatar").exists());
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        dialog.stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (downloads and image loads finish on other threads). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
