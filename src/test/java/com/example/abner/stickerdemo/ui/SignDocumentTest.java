/*
 * Drives the scanner's sign editor under Robolectric. The setup puts one blank 600x800 page into
 * the page editor, taps its Sign function and keeps the sign editor found under the tag
 * "SIGN_IMAGE". Each test picks entries of the sign editor's function list by position: 0 date, 1
 * saved signatures, 2 text, 3 draw and 4 image, as the assertions show. It then checks the sticker
 * that becomes current on the StickerView, the files in the sign directory, or the page bitmap
 * after saving. Helpers find dialogs by tag, click rows after scrolling them into view and send
 * touch events, idling the main looper after each step so fragment transactions and posted work
 * finish.
 */
package com.example.abner.stickerdemo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.abner.stickerdemo.R;
import com.pelveno.scan.scannerdocumentview.fragments.EditImageFragment;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.scan.ScanHelper;
import appconfig.AppPrefs;
import model.CropImage;
import model.CropItem;
import permission.StoragePermissionChecker;
import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.StickerType;
import sticker.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class SignDocumentTest {
    /**
     * Host activity whose fragment manager holds every dialog looked up by tag.
     */
    private FragmentActivity activity;
    /**
     * The single page; saving the sign editor writes the signed bitmap back into its crop image.
     */
    private CropItem page;
    /**
     * The sign editor found after tapping Sign; every test starts from it.
     */
    private DialogFragmentSignDocument editor;

    /** The scanner's editor on one 600x800 page; its Sign function (premium) opens the sign editor. */
    @Before
    public void openSignEditorFromThePageEditor() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppPrefs.init(activity);
        AppPrefs.setPremium(true);
        // A page with only its crop image set; the editor reads the bitmap from it.
        page = new CropItem(null, 0, null, null, null);
        page.setCropImage(new CropImage());
        page.getCropImage().setBitmap(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888));
        ArrayList<CropItem> pages = new ArrayList<>();
        pages.add(page);
        // A list of one page in single mode, so Sign acts on that page.
        EditImageFragment pageEditor = new EditImageFragment(activity, pages, ScanHelper.ScanMode.SINGLE);
        pageEditor.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme);
        pageEditor.show(activity.getSupportFragmentManager(), "edit_image");
        shadowOf(Looper.getMainLooper()).idle();
        clickRow(pageEditor.requireView().findViewById(R.id.lv_function_edit), 2); // Sign
        editor = dialog("SIGN_IMAGE");
        // Moves the looper clock 600 ms so that work the sign editor posts with a delay has run
        // before the tests touch it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void drawnSavedDateTextAndImageStickersAreSignedIntoThePage() throws Exception {
        clickRow(editor.getFunctionList(), 3);
        DialogFragmentDrawSign draw = dialog("sign");
        View pad = ((ViewGroup) draw.requireView().findViewById(R.id.fl_sign_pad)).getChildAt(0);
        // Down, move and up on the pad's first child draw one stroke through three points.
        touch(pad, MotionEvent.ACTION_DOWN, 20, 20);
        touch(pad, MotionEvent.ACTION_MOVE, 80, 50);
        touch(pad, MotionEvent.ACTION_UP, 140, 30);
        click(draw.requireView().findViewById(R.id.tv_save_sign));
        // Saving the drawing writes exactly one file into the sign directory and places it on the
        // page as a drawable sticker.
        File[] signs = StoragePermissionChecker.getSignDir(activity).listFiles();
        assertEquals(1, signs.length);
        assertTrue(current() instanceof DrawableSticker);

        clickRow(editor.getFunctionList(), 1);
        // Row 0 of the saved list is the file just written, and picking it adds a sticker of the
        // signature type.
        DialogFragmentSigned list = dialog("list_signed");
        clickRow(list.requireView().findViewById(R.id.lv_signed), 0);
        assertEquals(StickerType.SIGN_STICKER, current().getType());

        clickRow(editor.getFunctionList(), 0);
        // Date row 0 gives today's date as dd/MM/yyyy in the default locale.
        clickRow(this.<DialogFragmentChooseDate>dialog("choose_date_sign").requireView().findViewById(R.id.lv_date), 0);
        assertEquals(StickerType.DATE_STICKER, current().getType());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()), ((TextSticker) current()).getText());

        clickRow(editor.getFunctionList(), 2);
        View addText = this.<DialogFragmentAddTextToSign>dialog("add_text_to_sign").requireView();
        ((EditText) addText.findViewById(R.id.edt_text_sign)).setText("Approved");
        // Colour row 3 is the violet picker colour, which the text sticker must carry.
        clickRow(addText.findViewById(R.id.lv_color), 3);
        click(addText.findViewById(R.id.btn_ok_text));
        TextSticker text = (TextSticker) current();
        assertEquals("Approved", text.getText());
        assertEquals(ContextCompat.getColor(activity, R.color.violet_color_picker), text.getTextColor());

        // The 60x40 image is written to DCIM so the image picker lists it, and its size can then
        // be found in the saved bitmap's description.
        File stamp = new File(Environment.getExternalStorageDirectory(), "DCIM/stamp.png");
        stamp.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_ARGB), "png", stamp);
        clickRow(editor.getFunctionList(), 4);
        RecyclerView images = this.<Fragment>dialog("choose_image").requireView().findViewById(R.id.lv_image);
        // The picker fills its list on another thread, so the test waits for exactly one item
        // before clicking.
        waitFor(() -> images.getAdapter().getItemCount() == 1);
        clickRow(images, 0);
        assertTrue(current() instanceof DrawableSticker);

        // Save draws every sticker into the page bitmap at its 600x800 size and closes the sign
        // editor.
        click(editor.getSaveLayout());
        Bitmap saved = page.getCropImage().getBitmap();
        assertEquals(600, saved.getWidth());
        assertEquals(800, saved.getHeight());
        // the page drawn with the stickers on it: the drawn signature, the one picked from its file, the 60x40 image
        String drawn = shadowOf(saved).getDescription();
        assertTrue(drawn, drawn.contains("Path [") && drawn.contains(signs[0].getName()) && drawn.contains("60 x 40"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SIGN_IMAGE"));
    }

    @Test
    public void aNearlySquarePortraitPageFitsInsideTheEditArea() {
        View area = editor.getEditLayout(); // taller than wide, but less so than the page is
        // A bitmap of (H-2) x (H-1) for an area of height H is nearly square, so it is wider for
        // its height than the area; with an area of 1080x1600, for example, it is 1598x1599 and
        // scales to width 1080, height about 1081, which stays below 1600.
        Bitmap fitted = editor.scaleBitmapToLayout(Bitmap.createBitmap(area.getHeight() - 2, area.getHeight() - 1, Bitmap.Config.ARGB_8888));
        assertEquals(area.getWidth(), fitted.getWidth());
        assertTrue(fitted.getHeight() <= area.getHeight());
    }

    @Test
    public void deletingASavedSignatureDeletesItsFile() throws Exception {
        // A signature file is put straight into the sign directory, so the saved list shows it as
        // row 0.
        File sign = new File(StoragePermissionChecker.getSignDir(activity), "sign_1.png");
        sign.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(90, 30, BufferedImage.TYPE_INT_ARGB), "png", sign);
        clickRow(editor.getFunctionList(), 1);
        RecyclerView list = this.<DialogFragmentSigned>dialog("list_signed").requireView().findViewById(R.id.lv_signed);
        shadowOf(Looper.getMainLooper()).idle();
        // The row's delete icon removes both the file on disk and the row from the adapter.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete));
        assertFalse(sign.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyTextIsRefusedAndTheEditIconReopensTheDateChooser() {
        clickRow(editor.getFunctionList(), 2);
        DialogFragmentAddTextToSign addText = dialog("add_text_to_sign");
        // OK with an empty text box shows the error toast and adds no sticker.
        click(addText.requireView().findViewById(R.id.btn_ok_text));
        assertEquals(activity.getString(R.string.error_input_text), ShadowToast.getTextOfLatestToast());
        assertNull(current());
        // Closed so the next dialog found by tag is the one opened next.
        addText.dismiss();

        clickRow(editor.getFunctionList(), 0);
        clickRow(this.<DialogFragmentChooseDate>dialog("choose_date_sign").requireView().findViewById(R.id.lv_date), 1);
        // getMappedCorners gives the current sticker's corners on screen as x,y pairs, and the
        // icons sit on those corners.
        float[] corners = current().getMappedCorners();
        tap(editor.getStickerView(), corners[4], corners[5]); // edit icon, left-bottom
        // Tapping the edit icon removes the date sticker and reopens the date chooser; picking row
        // 2 there adds a new date sticker.
        assertNull(current());
        clickRow(this.<DialogFragmentChooseDate>dialog("choose_date_sign").requireView().findViewById(R.id.lv_date), 2);
        assertEquals(StickerType.DATE_STICKER, current().getType());

        corners = current().getMappedCorners();
        tap(editor.getStickerView(), corners[0], corners[1]); // delete icon, left-top
        assertNull(current());
    }

    private Sticker current() {
        // The sticker the view has selected, or null when none is selected, as after a deletion.
        return editor.getStickerView().getCurrentSticker();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T dialog(String tag) {
        // Fails with the tag as its message when no fragment is attached under it.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, f);
        return (T) f;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Scrolling and idling lays the row out first; findViewHolderForAdapterPosition returns
        // null for a row that is not on screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Runs the main looper until the condition holds (the picker lists the images on another thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 checks, 20 ms apart, about 5 seconds in all, idling the looper between them so
        // results posted from other threads arrive.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(StickerView view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, and the meta state is 0; each call obtains a new
        // event for dispatch.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
