/*
 * Opens the invoice dialog from the Manage tab hosted in a bare FragmentActivity, with premium set
 * so the tile reaches the invoice. Before each test, two cost rows are filled in. The tests edit
 * the header, date, time and page size, or pick save, share or print from the dialog that
 * checkImage opens. Those three actions capture the invoice in the background, and waitFor polls
 * until the result appears. click and clickRow idle the main looper after each click, so that
 * posted work has run before the next assertion.
 */
package com.selmebex.creater.free.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selmebex.creater.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import appconfig.AppPrefs;
import com.pelveno.scan.scannerdocumentview.activitys.CreatePdfScannerActivity;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.FragmentManage;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    private FragmentActivity activity;
    private FragmentManage manage;
    /**
     * The dialog fragment found by its "show_invoice" tag after the tile click.
     */
    private DialogFragmentInvoice invoice;

    /** The Manage tab's INVOICE tile (premium) opens the invoice; two cost rows are filled in. */
    @Before
    public void openInvoiceFromTheManageTab() {
        Application app = RuntimeEnvironment.getApplication();
        // the device's storage, without all-files access: the Manage tab then counts no files
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        // MODE_IGNORED denies all-files access, which is what makes the tab count no files.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        // A plain FragmentActivity hosts the tab instead of the main screen.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppPrefs.init(activity);
        // With premium set, tile 5 opens the invoice; without it, the same tile leads to the
        // premium screen.
        AppPrefs.setPremium(true);
        manage = new FragmentManage();
        // commitNow attaches the fragment at once, so requireView() works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, manage).commitNow();
        clickRow(manage.requireView().findViewById(R.id.recycler_identify_features), 5); // INVOICE
        invoice = (DialogFragmentInvoice) activity.getSupportFragmentManager().findFragmentByTag("show_invoice");
        // Rows 0 and 1 exist from the start; the item list picks up these edits, as shown by
        // items.get(1) later reading Ink and 30.
        fillRow(0, "Paper", "2", "5");
        fillRow(1, "Ink", "1", "30");
    }

    @Test
    public void fillHeaderRowsDateTimeAndPageSize() {
        invoice.edtInputTotal.setText("1234567");
        // The total is regrouped as it is typed: 1234567 becomes 1,234,567.
        assertEquals("1,234,567", invoice.edtInputTotal.getText().toString());
        assertEquals("Ink", invoice.items.get(1).getName());
        assertEquals("30", invoice.items.get(1).getPrice());
        click(invoice.tvAddItem);
        // Adding an item takes the list from the two filled rows to 3.
        assertEquals(3, invoice.itemList.getChildCount());

        click(invoice.tvDateEdit);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 2 is March; the field shows day/month/year with the month
        // plus one, giving 5/3/2025.
        date.updateDate(2025, 2, 5);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("5/3/2025", invoice.tvDateEdit.getText().toString());
        click(invoice.tvHour);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        // Hour and minute are shown without zero padding: 9 and 5 give "9:5".
        assertEquals("9:5", invoice.tvHour.getText().toString());

        click(invoice.tvSize);
        Dialog sizes = ShadowDialog.getLatestDialog();
        // Row 7 of the page-size list is expected to be the letter size.
        clickRow(sizes.findViewById(R.id.lv_page_size), 7);
        click(sizes.findViewById(R.id.tv_ok));
        assertEquals(activity.getString(R.string.letter), invoice.tvSize.getText().toString());
    }

    @Test
    public void saveWritesTheCapturedInvoiceToTheGallery() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The pictures folder must exist before saving, since the saved image is looked for there.
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        choose(R.id.btn_save_image);
        // Done once loading is hidden and exactly one image has been written.
        waitFor(() -> invoice.loadingView.getVisibility() == View.GONE && pictures.list().length == 1);
        assertTrue(pictures.listFiles()[0].length() > 0);
        // empty header fields are printed as N/A; the row controls come back after the capture
        assertEquals("N/A", invoice.edtName.getText().toString());
        assertEquals(View.VISIBLE, invoice.itemList.getChildAt(0).findViewById(R.id.img_remove_item).getVisibility());
    }

    @Test
    public void shareThatCannotWriteItsImageShowsItsToast() throws Exception {
        File images = new File(activity.getExternalCacheDir(), "images");
        // A plain file named "images" in the external cache blocks the image folder, so writing
        // the share image fails, the error toast shows and no activity starts.
        assertTrue(images.createNewFile()); // a file where the image folder should be
        choose(R.id.btn_share_bill);
        String message = activity.getString(R.string.error_share_file);
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheCapturedImageThroughTheChooser() throws Exception {
        choose(R.id.btn_share_bill);
        // peek leaves the intent in the queue; the next line then consumes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is shared through this package's ".provider" authority, and its last path
        // segment names a file that exists under images/ in the external cache.
        assertEquals(activity.getPackageName() + ".provider", image.getAuthority());
        assertTrue(new File(activity.getExternalCacheDir(), "images/" + image.getLastPathSegment()).isFile());
    }

    @Test
    public void printDropsRowsWithoutANameAndMakesAPdfOfTheCapture() throws Exception {
        ((EditText) row(1).findViewById(R.id.edt_item_name)).setText("");
        choose(R.id.btn_print);
        // The "create_finish_pdf" dialog appears only after the PDF has been written.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("create_finish_pdf") != null);
        assertEquals(1, invoice.items.size());
        assertEquals("Paper", invoice.items.get(0).getName());
        DialogFragment done = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("create_finish_pdf");
        click(done.requireView().findViewById(R.id.btn_open_file));
        // The open button hands the PDF path to the next screen under pathExtraKey(); loading it
        // with PDFBox shows a one-page document.
        String pdf = shadowOf(activity).getNextStartedActivity().getStringExtra(CreatePdfScannerActivity.pathExtraKey());
        try (PDDocument document = PDDocument.load(new File(pdf))) {
            assertEquals(1, document.getNumberOfPages());
        }
    }

    /**
     * checkImage opens the options dialog; the chosen button is then clicked inside it.
     */
    private void choose(int button) {
        click(invoice.checkImage);
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this is
        // used only for the visible rows 0 and 1.
        return ((RecyclerView) invoice.itemList).findViewHolderForAdapterPosition(position).itemView;
    }

    private void fillRow(int position, String name, String quantity, String price) {
        View row = row(position);
        ((EditText) row.findViewById(R.id.edt_item_name)).setText(name);
        ((EditText) row.findViewById(R.id.edt_item_quantity)).setText(quantity);
        ((EditText) row.findViewById(R.id.edt_item_price)).setText(price);
    }

    private static void clickRow(RecyclerView list, int position) {
        // Scrolling and idling lays the row out, so its holder exists; the assert fails clearly if
        // it still does not.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        click(holder.itemView);
    }

    private static void click(View view) {
        // The looper is idled after each click, so dialogs and posted updates exist before the
        // caller looks for them.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the capture runs in an AsyncTask). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds: 20 ms of real sleep gives the background capture thread time to
        // work, and 100 ms of looper time runs the results it posts, so the wait ends after about
        // 5 s of wall time and 25 s of looper time.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // Checked once more, so the test fails if the condition never held within the rounds.
        assertTrue(condition.getAsBoolean());
    }
}
