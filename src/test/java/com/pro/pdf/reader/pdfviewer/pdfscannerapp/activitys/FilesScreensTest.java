/*
 * Exercises the file list, search, PDF viewer and policy page on real files written to
 * Robolectric's external storage. setUp grants all-files access, makes AsyncTasks run inline,
 * clears FileProvider's cached roots, and writes two PDFs and three other files. The tests drive
 * each screen through clicks, popup-menu items and alert-dialog buttons, then check started
 * intents, the files on disk and the bookmark and history rows. Helpers measure and lay out a
 * RecyclerView before reading any row, and every action is followed by idling the main looper.
 * await polls for work that finishes off the main thread.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.chat.ai.chatbotai.ui.activity.ChatAiActivity;
import com.google.android.material.tabs.TabLayout;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.wxiwei.office.officereader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.bookmark.BookmarkDbHelper;
import app.utils.DocumentSort;
import appconfig.AppPrefs;

/** File list, search, PDF viewer and web page, on real files in the device storage. */
@RunWith(RobolectricTestRunner.class)
public class FilesScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The three-page PDF in Download, kept so tests can compare paths against it and check whether
     * it still exists after a rename.
     */
    private File report;

    @Before
    public void setUp() throws Exception {
        AppPrefs.init(app);
        File root = Environment.getExternalStorageDirectory();
        // Registers the storage root with ShadowEnvironment as an external storage directory, so
        // the screens under test find it.
        ShadowEnvironment.addExternalDir(root.getPath());
        // Maps the test process uid to the app's package, so package lookups by calling uid
        // resolve to this app.
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        // All-files access is granted, so the scans can read every folder under the root.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // AsyncTasks run on the calling thread as soon as they are executed, so a scan has
        // finished by the time the following idle and assertions run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // each test has its own storage folder: FileProvider must not keep the previous test's roots
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Only report and agenda are PDFs, so the PDF list has 2 rows; notes.txt and letter.docx
        // are documents too and photo.jpg is not, so the all-files search shows 4.
        report = writePdf(new File(root, "Download/report.pdf"), "Quarterly report", 3);
        writePdf(new File(root, "Documents/agenda.pdf"), "Agenda", 1);
        write(new File(root, "Documents/notes.txt"), "notes");
        write(new File(root, "letter.docx"), "letter");
        write(new File(root, "Documents/photo.jpg"), "not a document");
    }

    public static File writePdf(File file, String text, int pages) throws Exception {
        // PDFBox on Android must load its resources before fonts are used to write text.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        file.getParentFile().mkdirs();
        // try-with-resources closes each page's content stream before the next page is added, and
        // closes the document after it is saved.
        try (PDDocument doc = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.beginText();
                    content.setFont(PDType1Font.HELVETICA, 18);
                    // Each page holds one line, 72 points in from the left and 700 up from the
                    // bottom, reading "<text> page i"; for example, "Quarterly report page 3" is
                    // the line the AI test searches for.
                    content.newLineAtOffset(72, 700);
                    content.showText(text + " page " + i);
                    content.endText();
                }
            }
            doc.save(file);
        }
        return file;
    }

    static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        // Parent folders are created first because Files.write does not create them; the text is
        // written as bytes in the platform default charset.
        Files.write(file.toPath(), text.getBytes());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s), idling each time so main-thread callbacks
     * from background work can run; on timeout it returns quietly and the caller's assertion then
     * fails.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    private SCAN23FilesActivityPROSC openFiles(Intent extras) throws Exception {
        // setClass keeps the caller's extras and adds the PDF file type and the "PDF" label.
        Intent intent = extras.setClass(app, SCAN23FilesActivityPROSC.class)
                .putExtra("type_files", DocumentSort.FileType.PDF_FILE).putExtra("name_file", "PDF");
        SCAN23FilesActivityPROSC files = Robolectric.buildActivity(SCAN23FilesActivityPROSC.class, intent).setup().get();
        refresh(files);
        return files;
    }

    /** Pull to refresh: the scan of the device's files. */
    private static void refresh(SCAN23FilesActivityPROSC files) throws Exception {
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // on it runs the same scan a pull-down would, without a touch gesture.
        java.lang.reflect.Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(files.findViewById(R.id.pull_to_refresh))).onRefresh();
        idle();
    }

    private static void sort(SCAN23FilesActivityPROSC files, int field, int order) {
        files.findViewById(R.id.button_sort).performClick();
        // The sort dialog is taken as the latest AlertDialog; the checked radio ids choose the
        // field and the order, and the positive button applies them.
        AlertDialog sort = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioGroup) sort.findViewById(R.id.sort_field_group)).check(field);
        ((RadioGroup) sort.findViewById(R.id.sort_order_group)).check(order);
        sort.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measures and lays out again on every call, so the holders match the adapter's current
        // data; returns null for a position that was not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).itemView.findViewById(R.id.nameFileFavorite)).getText().toString();
    }

    static void menu(int itemId) {
        // Takes the popup opened by the last more-options click and calls its listener with the
        // item, as a tap on that item would.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    @Test
    public void fileListScansSortsOpensRenamesBookmarksAndDeletes() throws Exception {
        SCAN23FilesActivityPROSC files = openFiles(new Intent());
        RecyclerView list = files.findViewById(R.id.rec_file);
        assertEquals(2, list.getAdapter().getItemCount());

        sort(files, R.id.sort_by_name, R.id.sort_increase);
        assertEquals("agenda.pdf", name(list, 0));
        assertEquals("report.pdf", name(list, 1));

        row(list, 1).itemView.performClick();
        Intent viewer = shadowOf(files).getNextStartedActivity();
        assertEquals(SCAN23PDFViewerActivityPROSC.class.getName(), viewer.getComponent().getClassName());
        assertEquals(report.getPath(), viewer.getStringExtra("path file"));
        // Opening a file also records its path as the first history row.
        assertEquals(report.getPath(), new BookmarkDbHelper(app).loadItems("history").get(0).link);

        row(list, 1).itemView.findViewById(R.id.addBookmarkFileFavorite).performClick();
        assertEquals(report.getPath(), new BookmarkDbHelper(app).loadItems("bookmark").get(0).link);

        row(list, 1).itemView.findViewById(R.id.moreOptionFileFavorite).performClick();
        menu(R.id.rename);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(rename).getView()).setText("   ");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(app.getString(R.string.dialog_name_error), ShadowToast.getTextOfLatestToast());
        assertTrue(report.exists());

        row(list, 1).itemView.findViewById(R.id.moreOptionFileFavorite).performClick();
        menu(R.id.rename);
        rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(rename).getView()).setText("summary");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        File renamed = new File(report.getParentFile(), "summary.pdf");
        assertTrue(renamed.exists() && !report.exists());
        assertEquals("summary.pdf", name(list, 1));

        row(list, 1).itemView.findViewById(R.id.moreOptionFileFavorite).performClick();
        menu(R.id.share);
        Intent chooser = shadowOf(files).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared as a content URI under the app's FileProvider authority.
        assertEquals("com.pro.pdf.reader.pdfviewer.pdfscannerapp.provider", shared.getAuthority());

        // a refresh keeps the chosen sort, either way round
        sort(files, R.id.sort_by_size, R.id.sort_decrease);
        refresh(files);
        assertEquals("summary.pdf", name(list, 0));
        sort(files, R.id.sort_by_size, R.id.sort_increase);
        refresh(files);
        assertEquals("agenda.pdf", name(list, 0));

        row(list, 1).itemView.findViewById(R.id.moreOptionFileFavorite).performClick();
        menu(R.id.delete);
        // Delete removes the file from disk and its row from the list.
        assertFalse(renamed.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        // the deleted file stays gone from a later sort
        sort(files, R.id.sort_by_name, R.id.sort_increase);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("agenda.pdf", name(list, 0));
    }

    @Test
    public void pickingAPdfForTheAiSendsItsText() throws Exception {
        // Runs as a premium user.
        AppPrefs.setPremium(true);
        SCAN23FilesActivityPROSC files = openFiles(new Intent().putExtra("type_ai", true));
        RecyclerView list = files.findViewById(R.id.rec_file);
        // Row order is not set in this test, so the position of report.pdf is found by its name.
        int position = name(list, 0).equals("report.pdf") ? 0 : 1;
        row(list, position).itemView.performClick();
        // The text is extracted off the main thread, so the test polls until the chat activity has
        // been started.
        await(() -> shadowOf(files).peekNextStartedActivity() != null);
        Intent chat = shadowOf(files).getNextStartedActivity();
        assertEquals(ChatAiActivity.class.getName(), chat.getComponent().getClassName());
        // The extracted text holds the last page's line, which shows that all three pages were
        // read.
        assertTrue(chat.getStringExtra(ChatAiActivity.KEY_CONTENT_EXTRACT).contains("Quarterly report page 3"));
        assertEquals(report.getPath(), chat.getStringExtra(ChatAiActivity.KEY_LINK_FILE));
    }

    private RecyclerView searchPage(SCAN23SearchFileActivityPROSC search, int page) {
        ViewPager2 pager = search.findViewById(R.id.viewPager2);
        pager.setCurrentItem(page, false);
        // ViewPager2's first child is its internal RecyclerView, with one row per page, so the
        // page's inner list is read from the row at index page.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        row(pages, page);
        return row(pages, page).itemView.findViewById(R.id.recyclerViewHistoryInside);
    }

    @Test
    public void searchFiltersLiveAndActsOnAResult() throws Exception {
        // Runs a scan of every file type over the MediaStore files URI before search opens; its
        // results are ignored, and it runs inline because of the executor set in setUp.
        new task.ScanTask(app, DocumentSort.FileType.ALL_FILE, new files.FileLoadListener() {
            @Override
            public void onFilesLoaded(java.util.ArrayList<Object> arrayList) {
            }

            @Override
            public void onLoadStarted() {
            }
        }).execute(android.provider.MediaStore.Files.getContentUri("external"));
        idle();
        Intent intent = new Intent(app, SCAN23SearchFileActivityPROSC.class).putExtra("type_files", DocumentSort.FileType.ALL_FILE);
        SCAN23SearchFileActivityPROSC search = Robolectric.buildActivity(SCAN23SearchFileActivityPROSC.class, intent).setup().get();
        idle();
        // Six tabs; page 0 lists the four documents and leaves out the jpg.
        assertEquals(6, ((TabLayout) search.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(4, searchPage(search, 0).getAdapter().getItemCount());

        EditText query = search.findViewById(R.id.searchEditText);
        // The upper-case query still matches agenda.pdf, so the filter ignores case; page 2 has no
        // match for it.
        query.setText("AGEN");
        idle();
        RecyclerView all = searchPage(search, 0);
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals("agenda.pdf", name(all, 0));
        assertEquals(0, searchPage(search, 2).getAdapter().getItemCount());
        // Clearing the query brings back the full list of four.
        query.setText("");
        idle();
        assertEquals(4, searchPage(search, 0).getAdapter().getItemCount());
        query.setText("agen");
        idle();

        // Page 1 is the PDF tab; under "agen" it holds only agenda.pdf.
        RecyclerView pdfs = searchPage(search, 1);
        row(pdfs, 0).itemView.findViewById(R.id.addBookmarkFileFavorite).performClick();
        assertEquals("agenda.pdf", new BookmarkDbHelper(app).loadItems("bookmark").get(0).name);
        row(searchPage(search, 1), 0).itemView.performClick();
        assertEquals(SCAN23PDFViewerActivityPROSC.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        row(searchPage(search, 1), 0).itemView.findViewById(R.id.moreOptionFileFavorite).performClick();
        // The delateBtn item deletes the file from disk and removes it from both the PDF tab and
        // the all-files tab.
        menu(R.id.delateBtn);
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Documents/agenda.pdf").exists());
        assertEquals(0, searchPage(search, 1).getAdapter().getItemCount());
        assertEquals(0, searchPage(search, 0).getAdapter().getItemCount());
    }

    @Test
    public void viewerShowsPagesGoesToAPageAndSwitchesModes() throws Exception {
        // The path is passed under the key returned by the companion's getFilePath.
        Intent intent = new Intent(app, SCAN23PDFViewerActivityPROSC.class).putExtra(SCAN23PDFViewerActivityPROSC.Companion.getFilePath(), report.getPath());
        SCAN23PDFViewerActivityPROSC viewer = Robolectric.buildActivity(SCAN23PDFViewerActivityPROSC.class, intent).setup().get();
        idle();
        com.github.barteksc.pdfviewer.PDFView pdfView = viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.pdfView);
        TextView indicator = viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.pageIndicator);
        assertEquals(3, pdfView.getPageCount());
        // The indicator is one-based, current page over total; pdfView.getCurrentPage is
        // zero-based.
        assertEquals("1/3", indicator.getText().toString());
        assertEquals("report.pdf", ((TextView) viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.scan_pro_title)).getText().toString());

        // "4" is past the three pages and "0" is below 1, so both show the invalid_page_number
        // toast and leave the indicator at "1/3"; "3" goes to the last page, index 2.
        for (String page : new String[]{"4", "0", "3"}) {
            viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.nextPageLayout).performClick();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.pageNumberInput)).setText(page);
            dialog.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.goDialogButton).performClick();
            idle();
            if (!page.equals("3")) {
                assertEquals(app.getString(R.string.invalid_page_number), ShadowToast.getTextOfLatestToast());
                assertEquals("1/3", indicator.getText().toString());
            }
        }
        assertEquals("3/3", indicator.getText().toString());
        assertEquals(2, pdfView.getCurrentPage());
        // jumpTo uses a zero-based index, so 1 is the second page; the checks below show that
        // switching mode and rotation keeps that page and all three pages.
        pdfView.jumpTo(1); // a swipe back to the second page

        viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.modeLayout).performClick();
        idle();
        // After the toggle, the mode label shows day_mode.
        assertEquals(app.getString(R.string.day_mode), ((TextView) viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.modeText)).getText().toString());
        viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.rotateLayout).performClick();
        idle();
        assertEquals(app.getString(R.string.activate), ((TextView) viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.rotateText)).getText().toString());
        assertEquals(3, pdfView.getPageCount());
        assertEquals(1, pdfView.getCurrentPage());

        viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.shareLayout).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        // No assertion follows; the test only shows that printing does not throw.
        viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.printLayout).performClick();
    }

    @Test
    public void privacyPageLoadsTheBundledPolicy() throws Exception {
        Intent intent = new Intent(app, SCAN23WebViewTermOfServiceActivityPROSC.class).putExtra("LOAD_WEB_SERVICE", "file:///android_asset/pol.html");
        SCAN23WebViewTermOfServiceActivityPROSC page = Robolectric.buildActivity(SCAN23WebViewTermOfServiceActivityPROSC.class, intent).setup().get();
        android.webkit.WebView web = page.findViewById(R.id.webview_web);
        // The WebView shadow records the last URL loaded; the asset's contents are checked
        // separately below.
        assertEquals("file:///android_asset/pol.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(app.getString(R.string.policy), ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
        assertTrue(new String(app.getAssets().open("pol.html").readAllBytes()).contains("Privacy policy"));
    }
}
