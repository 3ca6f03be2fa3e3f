/*
 * Checks what the scanner's page editor produces, reusing ScannerFlowTest's static helpers to draw
 * page photos, open the scanner and editor, find dialogs and wait. One test runs ID card mode with
 * two pages and follows the combined card as it is saved to Pictures, shared through the app's
 * file provider and handed to the PDF screen. The other runs OCR over a page with printed text and
 * over a blank page. Set-up installs the test camera and clears the chosen page size, a static
 * value shared by all tests. Teardown clears the scanner fragment's process-wide instance and
 * shuts the camera down.
 */
package com.pelveno.scan.scannerdocumentview;

import static com.pelveno.scan.scannerdocumentview.ScannerFlowTest.dialog;
import static com.pelveno.scan.scannerdocumentview.ScannerFlowTest.idle;
import static com.pelveno.scan.scannerdocumentview.ScannerFlowTest.openEditor;
import static com.pelveno.scan.scannerdocumentview.ScannerFlowTest.openScanner;
import static com.pelveno.scan.scannerdocumentview.ScannerFlowTest.page;
import static com.pelveno.scan.scannerdocumentview.ScannerFlowTest.selectMode;
import static com.pelveno.scan.scannerdocumentview.ScannerFlowTest.waitFor;
import static com.pelveno.scan.scannerdocumentview.ScannerFlowTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelveno.scan.scannerdocumentview.activitys.CreatePdfScannerActivity;
import com.pelveno.scan.scannerdocumentview.fragments.FragmentScanDocument;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.scan.ScanHelper;
import appconfig.AppPrefs;

/** What the editor hands on: the ID card page, and the OCR text of a page. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The camera must be installed before any scanner activity is built, as each test builds
        // one.
        TestCamera.install(context);
        // The chosen page size is static, so a value left from another test would change the
        // output.
        ScanHelper.selectedPageSize = null;
    }

    @After
    public void tearDown() throws Exception {
        // Without this the next scanner activity would find this test's scanner fragment instance.
        FragmentScanDocument.Companion.setInstance(null);
        TestCamera.shutdown(context);
    }

    @Test
    public void idCardSidesBecomeOnePageToSaveShareAndPdf() throws Exception {
        FragmentActivity scanner = openScanner();
        // Mode position 2 is the ID card mode, which needs both sides before it makes a result.
        selectMode(scanner, 2, ScanHelper.ScanMode.ID_CART);
        // Front and back go through crop into the editor; its save button then shows the combined
        // card.
        openEditor(scanner, page("front.png", null), page("back.png", null)).requireView().findViewById(R.id.btn_save_image_editor).performClick();
        idle();

        View result = dialog(scanner, "result_id_card").requireView();
        assertEquals(context.getString(R.string.id_card), ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        Bitmap card = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.img_result_id_card)).getDrawable()).getBitmap();
        // The card is as wide as the display and the ratio fixes its height, truncated by the int
        // cast: a width of 320 gives 452.57, so 452.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        assertEquals(width, card.getWidth());
        assertEquals((int) (width * 1.4142857142857144), card.getHeight());

        result.findViewById(R.id.btn_save_image).performClick();
        // Robolectric's media scanner records each path it is asked to scan, which shows when the
        // save has finished.
        waitFor(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertTrue(saved.length() > 0);
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertEquals(context.getString(R.string.save_image_finish), ShadowToast.getTextOfLatestToast());

        result.findViewById(R.id.btn_share_image).performClick();
        Intent chooser = waitForStart(scanner);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared through the app's file provider, whose authority is the package name
        // plus ".provider".
        assertEquals(context.getPackageName() + ".provider", image.getAuthority());

        result.findViewById(R.id.btn_save).performClick();
        Intent toPdf = waitForStart(scanner);
        assertEquals(CreatePdfScannerActivity.class.getName(), toPdf.getComponent().getClassName());
        // Both sides reach the PDF screen as one image.
        assertEquals(1, toPdf.getStringArrayListExtra("image_to_pdf").size());
    }

    @Test
    public void ocrReadsThePageTextAndSaysSoOnABlankPage() throws Exception {
        FragmentActivity scanner = openScanner();
        View editor = openEditor(scanner, page("text.png", "INVOICE 2024"), page("blank.png", null)).requireView();
        RecyclerView functions = editor.findViewById(R.id.lv_function_edit);

        // Without premium the OCR row opens the premium screen instead of reading the page.
        AppPrefs.setPremium(false);
        ScannerFlowTest.click(functions, 5); // OCR
        assertEquals("com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.PremiumActivity",
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());

        AppPrefs.setPremium(true);
        // the picker lists the newest image first, so find which page holds the text
        ScannerFlowTest.click(functions, 5);
        String first = ocrText(scanner);
        editor.findViewById(R.id.img_next_page_edit).performClick();
        idle();
        ScannerFlowTest.click(functions, 5);
        String second = ocrText(scanner);
        String error = context.getString(R.string.collapse_error_ocr);
        // The blank page gives the OCR error string, so whichever result is not that string must
        // hold the printed text.
        String text = first.equals(error) ? second : first;
        assertTrue(text, text.contains("INVOICE 2024"));
        assertEquals(error, first.equals(error) ? first : second);
    }

    /**
     * Reads the OCR dialog's text, then taps its back icon so the next OCR run opens a new dialog
     * under the same tag.
     */
    private static String ocrText(FragmentActivity scanner) {
        DialogFragment ocr = dialog(scanner, "text_result");
        String text = ((TextView) ocr.requireView().findViewById(R.id.collapse_tv_result)).getText().toString();
        ocr.requireView().findViewById(R.id.collapse_img_back_ocr).performClick();
        idle();
        return text;
    }
}
