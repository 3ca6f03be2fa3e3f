/*
 * Robolectric tests of the QR scanning screen and of the standalone result screen. The first test
 * installs a test camera and feeds synthetic frames from qrFrame straight into the activity's
 * codeScanner. It then checks the dialog tagged "result qr code", the flash toggle, the history
 * list tagged "history qr code", and that the result survives recreation of the activity. The
 * second test starts ResultQRCodeActivity with an intent extra and checks showing, copying,
 * sharing and going back. idle() follows each action because fragment transactions and decoded
 * results are posted to the main looper, and tearDown shuts the test camera down after each test.
 */
package com.pelveno.scan.scannerdocumentview.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.Image;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelveno.scan.scannerdocumentview.R;
import com.pelveno.scan.scannerdocumentview.TestCamera;
import com.pelveno.scan.scannerdocumentview.qrscan.activitys.ResultQRCodeActivity;
import com.pelveno.scan.scannerdocumentview.qrscan.activitys.ScanQrCodeActivity;
import com.pelveno.scan.scannerdocumentview.qrscan.fragments.FragmentHistoryScanQr;
import com.pelveno.scan.scannerdocumentview.qrscan.fragments.FragmentResultQrCode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class ScanQrCodeActivityTest {
    /**
     * Application context, used both for installing and shutting down TestCamera and for looking
     * up the clipboard service.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after each test, including the result-activity test, which never installs the camera.
     */
    @After
    public void tearDown() throws Exception {
        TestCamera.shutdown(context);
    }

    @Test
    public void decodedCodesShowAndGoToHistory() throws Exception {
        // The camera is installed before the activity is built, so its setup already finds it.
        TestCamera.install(context);
        ActivityController<ScanQrCodeActivity> controller = Robolectric.buildActivity(ScanQrCodeActivity.class).setup();
        ScanQrCodeActivity activity = controller.get();

        // Calls analyze directly with a generated frame, without a real camera; the result dialog
        // only appears after the looper is idled.
        activity.codeScanner.analyze(qrFrame("https://example.com/scan-one"));
        idle();
        FragmentResultQrCode first = (FragmentResultQrCode) activity.getSupportFragmentManager().findFragmentByTag("result qr code");
        assertEquals("https://example.com/scan-one", text(first, R.id.tv_result));
        // A URL result shows the open-URL row; the plain text result below leaves it GONE.
        assertEquals(View.VISIBLE, first.requireView().findViewById(R.id.ll_open_url).getVisibility());

        // SINGLE mode: a second frame is not decoded until the result dialog is closed.
        activity.codeScanner.analyze(qrFrame("ignored while the result shows"));
        // Closing the dialog re-enables decoding; the frame just before was dropped, since the
        // next dialog shows "Plain note 2".
        first.requireView().findViewById(R.id.img_back_result).performClick();
        idle();
        activity.codeScanner.analyze(qrFrame("Plain note 2"));
        idle();
        FragmentResultQrCode second = (FragmentResultQrCode) activity.getSupportFragmentManager().findFragmentByTag("result qr code");
        assertEquals("Plain note 2", text(second, R.id.tv_result));
        assertEquals(View.GONE, second.requireView().findViewById(R.id.ll_open_url).getVisibility());
        // Dismissal is committed through the main looper, so idle() follows before the toolbar
        // buttons are used.
        second.dismiss();
        idle();

        activity.findViewById(R.id.ll_flash).performClick();
        assertTrue(activity.codeScanner.isFlashEnabled());

        activity.findViewById(R.id.img_history).performClick();
        idle();
        FragmentHistoryScanQr history = (FragmentHistoryScanQr) activity.getSupportFragmentManager().findFragmentByTag("history qr code");
        RecyclerView list = history.requireView().findViewById(R.id.lv_history);
        // The list is measured and laid out at 480 by 800 so that view holders exist and
        // findViewHolderForAdapterPosition does not return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Two entries, one per decoded code; the frame analyzed while a result showed added none.
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 holds the first scan, the URL, so the newest entry is listed first.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        FragmentResultQrCode reopened = (FragmentResultQrCode) activity.getSupportFragmentManager().findFragmentByTag("result qr code");
        assertEquals("https://example.com/scan-one", text(reopened, R.id.tv_result));

        // recreate() replaces the activity, so the restored fragment is looked up through
        // controller.get() and not through the old activity.
        controller.recreate(); // by the system, with the result on top
        idle();
        Fragment restored = controller.get().getSupportFragmentManager().findFragmentByTag("result qr code");
        assertEquals("https://example.com/scan-one", text(restored, R.id.tv_result));
    }

    @Test
    public void resultActivityShowsCopiesSharesAndGoesBack() {
        // The extra ends in a space: the screen shows it unchanged, while copy and share receive
        // the text without it.
        Intent start = new Intent(context, ResultQRCodeActivity.class).putExtra("RESULT_QR_CODE", "WIFI:S:home;P:secret;; ");
        ResultQRCodeActivity activity = Robolectric.buildActivity(ResultQRCodeActivity.class, start).setup().get();
        assertEquals("WIFI:S:home;P:secret;; ", ((TextView) activity.findViewById(R.id.tv_result_qr)).getText().toString());

        activity.findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals("WIFI:S:home;P:secret;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(context.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_share).performClick();
        // The share action starts a chooser, and the SEND intent it wraps is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("WIFI:S:home;P:secret;;", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * requireView() throws if the fragment has no view yet, so callers idle first.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Runs every task posted to the main looper, which otherwise waits until the test idles it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A camera frame whose luminance plane holds the QR code of text. */
    private static ImageProxy qrFrame(String text) throws Exception {
        // ZXing encodes the text as a 320 by 320 module matrix; its size is read back rather than
        // assumed.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 320);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        ByteBuffer luminance = ByteBuffer.allocate(w * h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Set modules become 0 (black) and unset ones 255 (white), one byte per pixel row
                // by row, matching row stride w and pixel stride 1.
                luminance.put((byte) (matrix.get(x, y) ? 0 : 255));
            }
        }
        // flip() resets the position to 0 and keeps the limit at w*h, so a reader sees the whole
        // plane from its start.
        luminance.flip();
        return new ImageProxy() {
            // The crop starts at the full frame; setCropRect replaces it.
            private Rect crop = new Rect(0, 0, w, h);

            @Override public void close() { }
            @NonNull @Override public Rect getCropRect() { return crop; }
            @Override public void setCropRect(Rect rect) { crop = rect; }
            // The format is reported as YUV_420_888, but only a single plane, the luminance one,
            // is returned.
            @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
            @Override public int getHeight() { return h; }
            @Override public int getWidth() { return w; }
            @NonNull @Override public PlaneProxy[] getPlanes() {
                return new PlaneProxy[]{new PlaneProxy() {
                    @Override public int getRowStride() { return w; }
                    @Override public int getPixelStride() { return 1; }
                    @NonNull @Override public ByteBuffer getBuffer() { return luminance; }
                }};
            }
            // Any call to getImageInfo during analysis would fail the test with this exception.
            @NonNull @Override public ImageInfo getImageInfo() { throw new UnsupportedOperationException(); }
            @Override public Image getImage() { return null; }
        };
    }
}
