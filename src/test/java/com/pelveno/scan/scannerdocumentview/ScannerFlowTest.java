/*
 * Walks the document scanner under Robolectric from its screen: camera setup, gallery import,
 * corner detection and crop, the page editor, page size, saving to PDF and the camera screen's own
 * controls. page() draws the white quadrilateral QUAD on a dark 600x800 desk, so detected corners
 * and the warped crop can be checked against known coordinates. The static helpers follow the
 * order in which the screens open: openScanner waits for the camera provider, importPages picks
 * files in the gallery dialog, and openEditor goes on through the crop dialog to the editor.
 * dialog, click, layout, waitFor and idle are shared with ScanResultsTest.
 */
package com.pelveno.scan.scannerdocumentview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelveno.scan.scannerdocumentview.activitys.CameraScannerActivity;
import com.pelveno.scan.scannerdocumentview.activitys.CreatePdfScannerActivity;
import com.pelveno.scan.scannerdocumentview.fragments.DialogFragmentResultIDCard;
import com.pelveno.scan.scannerdocumentview.fragments.FragmentScanDocument;
import com.rallavo.libbase.discretescrollview.DiscreteScrollView;
import com.tom_roush.pdfbox.contentstream.operator.Operator;
import com.tom_roush.pdfbox.cos.COSNumber;
import com.tom_roush.pdfbox.pdfparser.PDFStreamParser;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.scan.AppConstants;
import appconfig.AppPrefs;
import app.scan.ScanHelper;

/** The document scanner from its screen: gallery pages, corners, crop, editor, save, PDF. */
@RunWith(RobolectricTestRunner.class)
public class ScannerFlowTest {
    /** The page drawn in the test images: left-top, right-top, right-bottom, left-bottom. */
    static final int[][] QUAD = {{100, 120}, {500, 100}, {520, 700}, {80, 690}};
    /**
     * Application context, used for string resources to compare against and for the test camera.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestCamera.install(context);
        // The chosen page size is static and would carry over from another test.
        ScanHelper.selectedPageSize = null;
    }

    @After
    public void tearDown() throws Exception {
        // the scanner page is one instance per process until its activity is destroyed
        com.pelveno.scan.scannerdocumentview.fragments.FragmentScanDocument.Companion.setInstance(null);
        // Shuts the test camera down so the next test can install it again.
        TestCamera.shutdown(context);
    }

    @Test
    public void galleryPagesBecomeACroppedFilteredA4Pdf() throws Exception {
        FragmentActivity scanner = openScanner();
        // The first photo is turned a quarter, so its page lies landscape and must still fit
        // inside an A4 page in the PDF.
        importPages(scanner, turned(page("one.png", null)), page("two.png", null));
        // Next with pages imported opens the crop dialog on the first page.
        scanner.findViewById(R.id.ll_next).performClick();
        idle();

        DialogFragment crop = dialog(scanner, "CROP_IMAGE");
        // The detected corners come in the same order as QUAD: left-top, right-top, right-bottom,
        // left-bottom.
        Point[] corners = ((me.pqpo.smartcropperlib.view.CropImageView) crop.requireView().findViewById(R.id.crop_view)).getCropPoints();
        for (int i = 0; i < 4; i++) {
            // The detection may miss each coordinate by up to 8 pixels.
            assertEquals("x of corner " + i, QUAD[i][0], corners[i].x, 8);
            assertEquals("y of corner " + i, QUAD[i][1], corners[i].y, 8);
        }
        crop.requireView().findViewById(R.id.btn_edit).performClick();
        idle();

        DialogFragment editor = dialog(scanner, "EDIT_IMAGE");
        View page = editor.requireView();
        assertEquals("1/2", ((TextView) page.findViewById(R.id.tv_number_page_edit)).getText().toString());
        Bitmap cropped = shownPage(page);
        // the warp straightens the quad: page, not desk, right inside each corner
        assertEquals(Color.WHITE, cropped.getPixel(6, 6));
        assertEquals(Color.WHITE, cropped.getPixel(cropped.getWidth() - 7, 6));
        assertEquals(Color.WHITE, cropped.getPixel(cropped.getWidth() - 7, cropped.getHeight() - 7));
        assertEquals(Color.WHITE, cropped.getPixel(6, cropped.getHeight() - 7));
        // QUAD's longest edges are 520-80 = 440 across the bottom and 700-100 = 600 down the
        // right, so the straightened page measures about 440x600, within 12 pixels.
        assertEquals(440, cropped.getWidth(), 12);
        assertEquals(600, cropped.getHeight(), 12);

        // Filter row 5 inverts the page, so the white corner turns black.
        click(page.findViewById(R.id.lv_edit_filter), 5); // invert
        assertEquals(Color.BLACK, shownPage(page).getPixel(6, 6));

        click(page.findViewById(R.id.lv_function_edit), 1); // page size
        Dialog sizes = ShadowDialog.getLatestDialog();
        // Legal is picked and then cancelled, so it is never applied; OK afterwards with no new
        // pick must set the automatic size.
        click(sizes.findViewById(R.id.lv_page_size), 8); // legal, then cancelled
        sizes.findViewById(R.id.tv_cancel).performClick();
        click(page.findViewById(R.id.lv_function_edit), 1);
        sizes = ShadowDialog.getLatestDialog();
        sizes.findViewById(R.id.tv_ok).performClick();
        assertEquals(ScanHelper.PageSize.SIZE_AUTO, ScanHelper.selectedPageSize.getValue());
        click(page.findViewById(R.id.lv_function_edit), 1);
        sizes = ShadowDialog.getLatestDialog();
        click(sizes.findViewById(R.id.lv_page_size), 9); // custom
        sizes.findViewById(R.id.tv_ok).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.edt_with_page)).setText(".");
        ((EditText) custom.findViewById(R.id.edt_height_page)).setText("297");
        custom.findViewById(R.id.tv_ok).performClick();
        assertTrue(custom.isShowing());
        custom.dismiss();
        click(page.findViewById(R.id.lv_function_edit), 1);
        sizes = ShadowDialog.getLatestDialog();
        click(sizes.findViewById(R.id.lv_page_size), 5); // A4
        sizes.findViewById(R.id.tv_ok).performClick();
        // A4 is list row 5, and OK stores it in the static selection that the PDF uses.
        assertEquals(ScanHelper.PageSize.SIZE_A4, ScanHelper.selectedPageSize.getValue());

        // Save hands the pages to the PDF screen and finishes the scanner activity.
        page.findViewById(R.id.btn_save_image_editor).performClick();
        Intent toPdf = waitForStart(scanner);
        assertTrue(scanner.isFinishing());
        assertEquals(2, toPdf.getStringArrayListExtra("image_to_pdf").size());

        // The controller is kept so that the activity can be recreated later.
        ActivityController<CreatePdfScannerActivity> created = Robolectric.buildActivity(CreatePdfScannerActivity.class, toPdf).setup();
        CreatePdfScannerActivity create = created.get();
        ((EditText) create.findViewById(R.id.edt_file_name)).setText("MyScan");
        create.findViewById(R.id.btn_save_pdf).performClick();
        // The PDF is written off the main thread, and the finish dialog appears only when the file
        // is done.
        waitFor(() -> create.getSupportFragmentManager().findFragmentByTag("create_finish_pdf") != null);

        File pdf = new File(AppConstants.getAppDownloadFilePath(), "MyScan.pdf");
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            // Page width and height match A4 in points within half a point.
            assertEquals(PDRectangle.A4.getWidth(), document.getPage(0).getMediaBox().getWidth(), 0.5f);
            assertEquals(PDRectangle.A4.getHeight(), document.getPage(1).getMediaBox().getHeight(), 0.5f);
            // each image lies within its page, the landscape one too
            for (int i = 0; i < 2; i++) {
                // drawnImage gives the size at which the image is painted on that page.
                float[] drawn = drawnImage(document.getPage(i));
                assertTrue(drawn[0] <= PDRectangle.A4.getWidth() && drawn[1] <= PDRectangle.A4.getHeight());
                // Only the second page's image is expected wider than tall: the turned photo.
                assertEquals(i == 1, drawn[0] > drawn[1]);
            }
        }
        created.recreate(); // by the system, with the dialog on top, which keeps the path
        View success = dialog(created.get(), "create_finish_pdf").requireView();
        // The recreated dialog still shows the saved path after the path_save label.
        assertEquals(context.getString(R.string.path_save) + pdf.getAbsolutePath(), ((TextView) success.findViewById(R.id.tv_path)).getText().toString());
        success.findViewById(R.id.btn_open_file).performClick();
        Intent viewer = shadowOf(created.get()).getNextStartedActivity();
        // Open file starts the PDF viewer with the absolute path under the key the PDF screen
        // exposes.
        assertEquals("com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23PDFViewerActivityPROSC", viewer.getComponent().getClassName());
        assertEquals(pdf.getAbsolutePath(), viewer.getStringExtra(CreatePdfScannerActivity.pathExtraKey()));
    }

    @Test
    public void cropStripRotateDeleteFullImageThenEdit() throws Exception {
        FragmentActivity scanner = openScanner();
        importPages(scanner, page("one.png", null), page("two.png", null));
        scanner.findViewById(R.id.ll_next).performClick();
        idle();
        View crop = dialog(scanner, "CROP_IMAGE").requireView();
        TextView counter = crop.findViewById(R.id.tv_number_page);
        crop.findViewById(R.id.img_next_page_crop).performClick();
        // The next and back arrows move between pages and update the n/total counter.
        assertEquals("2/2", counter.getText().toString());
        crop.findViewById(R.id.img_back_page_crop).performClick();
        assertEquals("1/2", counter.getText().toString());
        // Row 1 of the page strip jumps straight to the second page.
        click(crop.findViewById(R.id.lv_page_crop), 1); // the page strip
        assertEquals("2/2", counter.getText().toString());
        // Delete removes the shown page; a second delete on the one page left changes nothing.
        crop.findViewById(R.id.ll_delete).performClick();
        assertEquals("1/1", counter.getText().toString());
        crop.findViewById(R.id.ll_delete).performClick(); // the last page stays
        assertEquals("1/1", counter.getText().toString());

        me.pqpo.smartcropperlib.view.CropImageView cropView = crop.findViewById(R.id.crop_view);
        crop.findViewById(R.id.ll_rotate).performClick();
        // Rotate turns the crop view a quarter through its rotation property.
        assertEquals(90f, cropView.getRotation(), 0f);
        crop.findViewById(R.id.ll_uncut).performClick(); // full image
        Bitmap image = ((BitmapDrawable) cropView.getDrawable()).getBitmap();
        int w = image.getWidth(), h = image.getHeight();
        // Full image sets the crop corners to the bitmap's own corners, in the same order as QUAD.
        assertArrayEquals(new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)}, cropView.getCropPoints());
        crop.findViewById(R.id.btn_edit).performClick();
        idle();

        View editor = dialog(scanner, "EDIT_IMAGE").requireView();
        assertEquals("1/1", ((TextView) editor.findViewById(R.id.tv_number_page_edit)).getText().toString());
        Bitmap shown = shownPage(editor);
        // The quarter turn reaches the editor: its page has the width and height swapped.
        assertEquals(h, shown.getWidth());
        assertEquals(w, shown.getHeight());
    }

    @Test
    public void editorRotatesFlipsDeletesAndConfirmsBack() throws Exception {
        FragmentActivity scanner = openScanner();
        DialogFragment editor = openEditor(scanner, page("one.png", null), page("two.png", null));
        View view = editor.requireView();
        RecyclerView functions = view.findViewById(R.id.lv_function_edit);
        Bitmap before = shownPage(view);

        click(functions, 3); // rotate: the editor shows DialogRotateImage under the tag "CROP_IMAGE"
        View rotate = dialog(scanner, "CROP_IMAGE").requireView();
        ImageView photo = rotate.findViewById(R.id.photo_view);
        rotate.findViewById(R.id.ll_rotate).performClick();
        Bitmap turned = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The rotate dialog's image swaps width and height after one turn.
        assertEquals(before.getHeight(), turned.getWidth());
        assertEquals(before.getWidth(), turned.getHeight());
        rotate.findViewById(R.id.ll_flip_h).performClick();
        Bitmap flipped = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // Flip makes a new bitmap of the same size instead of changing the turned one.
        assertNotSame(turned, flipped);
        assertEquals(turned.getWidth(), flipped.getWidth());
        rotate.findViewById(R.id.rl_save).performClick();
        // Saving the rotate dialog puts its bitmap on the editor's current page.
        idle();
        // the page now shows the turned and flipped bitmap (its pixels need the native runtime)
        assertSame(flipped, shownPage(view));

        // Delete removes one of the two pages, leaving "1/1".
        click(functions, 6); // delete
        TextView counter = view.findViewById(R.id.tv_number_page_edit);
        assertEquals("1/1", counter.getText().toString());
        // Back asks for confirmation: cancel keeps the editor, and the back button in the dialog
        // removes it.
        view.findViewById(R.id.img_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(editor.isAdded());
        view.findViewById(R.id.img_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_back).performClick();
        idle();
        assertNull(scanner.getSupportFragmentManager().findFragmentByTag("EDIT_IMAGE"));
    }

    @Test
    public void idCardWithOnePageMakesNoResult() throws Exception {
        FragmentActivity scanner = openScanner();
        // ID card mode needs two sides; with only one the save button makes no result and starts
        // nothing.
        selectMode(scanner, 2, ScanHelper.ScanMode.ID_CART);
        View editor = openEditor(scanner, page("front.png", null)).requireView();
        editor.findViewById(R.id.btn_save_image_editor).performClick();
        idle();
        assertNull(scanner.getSupportFragmentManager().findFragmentByTag("result_id_card"));
        assertNull(shadowOf(scanner).getNextStartedActivity());
        // After the delete row is used, save still makes no result.
        click(editor.findViewById(R.id.lv_function_edit), 6); // delete the only page
        editor.findViewById(R.id.btn_save_image_editor).performClick();
        idle();
        assertNull(scanner.getSupportFragmentManager().findFragmentByTag("result_id_card"));
    }

    @Test
    public void cameraScreenControls() throws Exception {
        FragmentActivity scanner = openScanner();
        // Each control is tapped once and its change is checked straight away: the grid shows,
        // auto scan reads "auto", and the flash icon becomes the on icon.
        scanner.findViewById(R.id.img_select_grid).performClick();
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.img_grid).getVisibility());
        scanner.findViewById(R.id.ll_auto_scan).performClick();
        assertEquals(context.getString(R.string.auto), ((TextView) scanner.findViewById(R.id.tv_status_auto_scan)).getText().toString());
        scanner.findViewById(R.id.img_flash).performClick();
        assertEquals(R.drawable.ic_flash_on, shadowOf(((ImageView) scanner.findViewById(R.id.img_flash)).getDrawable()).getCreatedFromResId());

        View focus = scanner.findViewById(R.id.focus_view);
        // A touch-up at (40, 60) on the focus view, with down and event times of 0 and no meta
        // state.
        focus.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 40, 60, 0));
        idle();
        scanner.findViewById(R.id.ll_next).performClick(); // no page yet: nothing to crop, the camera stays
        idle();
        // the shutter hands the capture to the bound camera; its frame never comes on this host
        scanner.findViewById(R.id.capture_icon).performClick();
        idle();
        // The loading view shows once a capture has been requested.
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.loading).getVisibility());

        // Position 3 is the passport mode; scrolling on to position 4 starts the QR scanner
        // activity.
        selectMode(scanner, 3, ScanHelper.ScanMode.PASSPORT);
        ((DiscreteScrollView) scanner.findViewById(R.id.lv_mode)).scrollToPosition(4);
        idle();
        assertEquals(com.pelveno.scan.scannerdocumentview.qrscan.activitys.ScanQrCodeActivity.class.getName(),
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        // back from the QR screen the list shows the passport mode again, and the scanner is in it
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.rl_passport_view).getVisibility());
    }

    @Test
    public void dialogsTheSystemRecreatesWithoutTheirPagesClose() throws Exception {
        // Premium is turned on first, because OCR and Sign are premium functions in the editor.
        AppPrefs.init(context);
        AppPrefs.setPremium(true);
        ActivityController<CameraScannerActivity> controller = Robolectric.buildActivity(CameraScannerActivity.class).setup();
        // started waits until the camera provider is ready, which it must be before pages are
        // imported.
        FragmentActivity scanner = started(controller.get());
        importPages(scanner, page("one.png", null));
        scanner.findViewById(R.id.ll_next).performClick();
        idle();
        dialog(scanner, "CROP_IMAGE");
        // Recreation drops the crop dialog, because the pages it showed are not restored with it.
        controller.recreate();
        idle();
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("CROP_IMAGE"));

        scanner = started(controller.get());
        selectMode(scanner, 2, ScanHelper.ScanMode.ID_CART);
        View editor = openEditor(scanner, page("one.png", null), page("two.png", null)).requireView();
        RecyclerView functions = editor.findViewById(R.id.lv_function_edit);
        // Rotate, OCR and sign each leave a dialog open, and save adds the ID card result, so all
        // four tags are present before recreation.
        click(functions, 3); // rotate
        click(functions, 5); // OCR
        click(functions, 2); // sign
        editor.findViewById(R.id.btn_save_image_editor).performClick(); // the ID card
        idle();
        String[] tags = {"CROP_IMAGE", "text_result", "SIGN_IMAGE", "result_id_card"};
        for (String tag : tags) {
            dialog(scanner, tag);
        }
        controller.recreate();
        idle();
        for (String tag : tags) {
            assertNull(tag, controller.get().getSupportFragmentManager().findFragmentByTag(tag));
        }
    }

    @Test
    public void autoScanCapturesAPageThatStaysAndStopsWithTheScreen() throws Exception {
        // a display turned a quarter: the frames are analysed as they come, unrotated
        shadowOf(org.robolectric.shadows.ShadowDisplay.getDefaultDisplay()).setRotation(android.view.Surface.ROTATION_90);
        // The same page photo, decoded for use as an analysis frame; desk is a blank frame of the
        // same size with no page.
        Bitmap page = android.graphics.BitmapFactory.decodeFile(page("one.png", null).getPath());
        Bitmap desk = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        ActivityController<CameraScannerActivity> controller = Robolectric.buildActivity(CameraScannerActivity.class).setup();
        // Auto scan is turned on in the first scanner screen before its frame is analysed.
        started(controller.get()).findViewById(R.id.ll_auto_scan).performClick();
        frame(FragmentScanDocument.Companion.peekInstance(), page); // auto capture in 3 s
        controller.pause().stop().destroy(); // left before then
        // Runs the clock past the 3 seconds, so a capture still scheduled by the destroyed screen
        // would run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        FragmentActivity scanner = openScanner();
        FragmentScanDocument camera = FragmentScanDocument.Companion.peekInstance();
        scanner.findViewById(R.id.ll_auto_scan).performClick();
        View loading = scanner.findViewById(R.id.loading);
        frame(camera, page);
        frame(camera, desk); // the page left before the 3 s: no capture
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The capture timer was cancelled when the page left, so no capture started and loading
        // stays hidden.
        assertEquals(View.GONE, loading.getVisibility());
        frame(camera, page); // back: a new capture in 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, loading.getVisibility());
    }

    /** Hands the scanner one analysis frame showing the image and waits until it is done with it. */
    private static void frame(FragmentScanDocument camera, Bitmap image) throws Exception {
        // Set when the scanner closes the frame, which marks the end of its analysis.
        boolean[] closed = {false};
        // A minimal frame: toBitmap gives the image and the crop rect covers it all; getImageInfo
        // throws and getImage returns null if the scanner asks for them.
        camera.analyze(new ImageProxy() {
            @Override public void close() { closed[0] = true; }
            @NonNull @Override public Bitmap toBitmap() { return image; }
            @NonNull @Override public Rect getCropRect() { return new Rect(0, 0, image.getWidth(), image.getHeight()); }
            @Override public void setCropRect(Rect rect) { }
            @Override public int getFormat() { return android.graphics.ImageFormat.YUV_420_888; }
            @Override public int getHeight() { return image.getHeight(); }
            @Override public int getWidth() { return image.getWidth(); }
            @NonNull @Override public PlaneProxy[] getPlanes() { return new PlaneProxy[0]; }
            @NonNull @Override public ImageInfo getImageInfo() { throw new UnsupportedOperationException(); }
            @Override public android.media.Image getImage() { return null; }
        });
        // Analysis may finish on another thread, so the test waits for close instead of returning
        // at once.
        waitFor(() -> closed[0]);
    }

    private static FragmentActivity started(FragmentActivity scanner) throws Exception {
        // The camera provider is obtained asynchronously, and the scanner binds to it only once
        // its future is done.
        waitFor(() -> androidx.camera.lifecycle.ProcessCameraProvider.getInstance(scanner).isDone());
        idle();
        return scanner;
    }

    /**
     * Scrolls the mode list to a position and checks the page-position label, which only ID card
     * mode shows.
     */
    static void selectMode(FragmentActivity scanner, int position, ScanHelper.ScanMode expected) {
        DiscreteScrollView modes = scanner.findViewById(R.id.lv_mode);
        modes.scrollToPosition(position);
        idle();
        assertEquals(expected == ScanHelper.ScanMode.ID_CART ? View.VISIBLE : View.GONE,
                scanner.findViewById(R.id.tv_position_page).getVisibility());
    }

    static FragmentActivity openScanner() throws Exception {
        // Each call builds a new scanner activity and waits for its camera.
        return started(Robolectric.buildActivity(CameraScannerActivity.class).setup().get());
    }

    /** Imports the images, goes on to the crop dialog and from there to the page editor, which it returns. */
    static DialogFragment openEditor(FragmentActivity scanner, File... images) throws Exception {
        importPages(scanner, images);
        scanner.findViewById(R.id.ll_next).performClick();
        idle();
        dialog(scanner, "CROP_IMAGE").requireView().findViewById(R.id.btn_edit).performClick();
        idle();
        return dialog(scanner, "EDIT_IMAGE");
    }

    /** Picks the images in the scanner's gallery picker; each page's corners are read a second later. */
    static void importPages(FragmentActivity scanner, File... images) throws Exception {
        scanner.findViewById(R.id.ll_add_image).performClick();
        idle();
        DialogFragment picker = dialog(scanner, "show_image");
        RecyclerView grid = picker.requireView().findViewById(R.id.lv_image);
        // The picker lists the images on another thread; the wait ends once exactly the given
        // images are listed.
        waitFor(() -> grid.getAdapter().getItemCount() == images.length);
        for (int i = 0; i < images.length; i++) {
            // Images are picked in grid order, which sets the order of the pages.
            click(grid, i);
        }
        picker.requireView().findViewById(R.id.tv_done).performClick();
        // Moves the clock 2 seconds so the corner detection, run a second after the pick, has
        // finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A photo of a white page (QUAD) on a dark desk, with the text printed on the page. */
    static File page(String name, String text) throws Exception {
        BufferedImage image = new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // A dark grey desk against the white page gives the corner detection a clear edge.
        g.setColor(new java.awt.Color(0x30, 0x30, 0x38));
        g.fillRect(0, 0, 600, 800);
        g.setColor(java.awt.Color.WHITE);
        g.fillPolygon(new Polygon(new int[]{QUAD[0][0], QUAD[1][0], QUAD[2][0], QUAD[3][0]},
                new int[]{QUAD[0][1], QUAD[1][1], QUAD[2][1], QUAD[3][1]}, 4));
        if (text != null) {
            g.setColor(java.awt.Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 44));
            // The text is drawn at (150, 380), inside the white page, so it survives the crop.
            g.drawString(text, 150, 380);
        }
        g.dispose();
        // Written under Pictures in external storage, where the gallery picker finds it.
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** The same photo turned a quarter, so that the page lies landscape. */
    static File turned(File photo) throws Exception {
        BufferedImage image = ImageIO.read(photo);
        // The turned image swaps width and height: 600x800 becomes 800x600.
        BufferedImage turned = new BufferedImage(image.getHeight(), image.getWidth(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Pixel (x, y) moves to (y, W-1-x), a quarter turn counter-clockwise: in a
                // 600-wide photo, (0, 0) goes to (0, 599), so the top-left corner ends up
                // bottom-left.
                turned.setRGB(y, image.getWidth() - 1 - x, image.getRGB(x, y));
            }
        }
        // Overwrites the same file, so the picker lists it under its old name.
        ImageIO.write(turned, "png", photo);
        return photo;
    }

    /** Width and height at which a page draws its image: the matrix set before the image. */
    static float[] drawnImage(PDPage page) throws Exception {
        PDFStreamParser parser = new PDFStreamParser(page);
        parser.parse();
        List<Object> tokens = parser.getTokens();
        // The image matrix operator cm takes six operands a b c d e f, so the search starts at
        // index 6; a sits 6 tokens before cm and gives the width, and d sits 3 tokens before and
        // gives the height.
        for (int i = 6; i < tokens.size(); i++) {
            if (tokens.get(i) instanceof Operator && ((Operator) tokens.get(i)).getName().equals("cm")) {
                // Returns the first cm on the page, the one before the image.
                return new float[]{((COSNumber) tokens.get(i - 6)).floatValue(), ((COSNumber) tokens.get(i - 3)).floatValue()};
            }
        }
        throw new AssertionError("no image drawn");
    }

    static Bitmap shownPage(View editor) {
        ViewPager pager = editor.findViewById(R.id.vp_scanner);
        // The pager has no window, so it is laid out by hand to create its page views; child 0 is
        // taken as the shown page.
        layout(pager);
        View current = pager.getChildAt(0);
        return ((BitmapDrawable) ((ImageView) current).getDrawable()).getBitmap();
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Fails with the tag as its message when no dialog is attached under it.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    static void click(RecyclerView list, int position) {
        // Lays the list out first; findViewHolderForAdapterPosition returns null for a row that
        // was never laid out.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void layout(View view) {
        // A fixed 1080x1600 layout stands in for the screen that the views would otherwise get.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1600);
    }

    static Intent waitForStart(FragmentActivity activity) throws Exception {
        // peek leaves the intent queued so the loop can poll; getNextStartedActivity then removes
        // and returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 500 checks, 20 ms apart, about 10 seconds in all, idling the looper between them
        // so work posted from other threads runs.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idle() {
        // Runs every main-looper task already due without moving the clock, so delayed posts need
        // idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
