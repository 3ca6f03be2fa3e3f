/*
 * Robolectric tests that open the main activity on documents written into the emulated external
 * storage and check its tiles, dialogs, launched screens, bookmarks, shortcuts, exit reminder and
 * sale countdown. setUp resets the fragment singletons, the FileProvider root cache and the
 * AsyncTask executor, then writes four files, so every test starts from the same state. openMain
 * sets all-files access on or off and rebuilds the activity, destroying the one it built before.
 * Most assertions pop the next started intent through next and compare its target class through
 * nameOf.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolio.tool.witget.libremoveapp.ui.QuestionRemoveAppActivity;
import com.dalrezo.chat.image.libai.ui.activity.CameraAiActivity;
import com.pelveno.scan.scannerdocumentview.activitys.CameraScannerActivity;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.FragmentManage;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.FragmentMyFiles;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.recieve.PushReceiver;
import com.wxiwei.office.officereader.R;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;

import app.analysis.PhotoAnalysisParser;
import app.bookmark.BookmarkDbHelper;
import app.scan.BitmapFilters;
import app.utils.DocumentSort;
import appconfig.AppPrefs;
import common.IntentExtras;

/** The main screen as the start flow opens it, on real files in the device storage. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Each test gets a fresh application from Robolectric, and every helper and system service in
     * this class is taken from it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Scanned PDF in the scanner's own storage folder; the My Files test compares bookmark,
     * history and viewer paths against its path.
     */
    private File scanned;

    @Before
    public void setUp() throws Exception {
        // Preferences must be initialised before the activity is built, since openMain creates it
        // right away.
        AppPrefs.init(app);
        // Both fragment singletons are reset so no fragment instance from an earlier test is
        // reused by the new activity.
        FragmentManage.Companion.setInstance(new FragmentManage());
        FragmentMyFiles.Companion.setInstance(null);
        File root = Environment.getExternalStorageDirectory();
        // Registers the storage root with the shadow environment as an external directory, so the
        // files written below are visible as device storage.
        ShadowEnvironment.addExternalDir(root.getPath());
        // Maps this process uid to the app's package, matching the uid and package pair that
        // openMain passes to the app-ops shadow.
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        // Shadow AsyncTasks then run inline on the calling thread, so file loading has finished
        // once the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps its resolved roots in the static map sCache; clearing it makes URIs
        // resolve against this test's storage instead of roots cached by an earlier test.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Device storage then holds one PDF, one text file and one PowerPoint file, which gives
        // the tile counts checked in the manage tab test.
        FilesScreensTest.writePdf(new File(root, "Download/report.pdf"), "Quarterly report", 2);
        FilesScreensTest.write(new File(root, "Documents/notes.txt"), "notes");
        FilesScreensTest.write(new File(root, "slides.pptx"), "slides");
        // The returned File is kept so later checks can compare full paths against it.
        scanned = FilesScreensTest.writePdf(new File(BitmapFilters.getStoragePath(), "scan1.pdf"), "Scanned", 1);
    }

    /** Opens the main screen; the one opened before is closed first (the screen keeps its tabs in statics). */
    private SCAN23MainActivityPROSC openMain(Intent intent, boolean storage) {
        // The all-files access mode is set before the activity is built, so the activity already
        // sees it as granted or refused when it is created.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(),
                storage ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_IGNORED);
        // The activity keeps its tabs in statics, so the previous one is fully destroyed before a
        // new one is built.
        if (controller != null) controller.pause().stop().destroy();
        // setClass changes only the target, so a shortcut intent keeps its action and extras;
        // setup runs the activity through create, start and resume until it is visible.
        controller = Robolectric.buildActivity(SCAN23MainActivityPROSC.class, intent.setClass(app, SCAN23MainActivityPROSC.class)).setup();
        // Drains work the activity posted while starting, such as file loading, before the caller
        // inspects views.
        FilesScreensTest.idle();
        return controller.get();
    }

    /**
     * Stays null until the first openMain call, which is why openMain checks it before destroying.
     */
    private org.robolectric.android.controller.ActivityController<SCAN23MainActivityPROSC> controller;

    /**
     * Returns and removes the oldest launch that has not been read yet, or null when none is left,
     * so checks must read launches in the order they happened.
     */
    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null intent or one without a component throws here, so every assertion built on nameOf
     * also fails when nothing was launched.
     */
    private static String nameOf(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void withoutStorageAccessTheAllFilesDialogLeadsToSettings() {
        SCAN23MainActivityPROSC main = openMain(new Intent(), false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull((LottieAnimationView) dialog.findViewById(R.id.lottieView));
        // No fragment is added to the container while all-files access is refused.
        assertEquals(0, ((android.view.ViewGroup) main.findViewById(R.id.fragment_container)).getChildCount());
        dialog.findViewById(R.id.btnOpenSetting).performClick();
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // A cancelled result with access still refused brings up a new, separate dialog instead of
        // reusing the first one.
        shadowOf(main).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void manageTabCountsTheDeviceFilesAndOpensTools() {
        SCAN23MainActivityPROSC main = openMain(new Intent(), true);
        RecyclerView tiles = main.findViewById(R.id.recycler_main_function);
        // Six tiles in the order All, PDF, Word, Excel, PowerPoint, Text; the three setUp files at
        // the storage root give All (3), and the scanned PDF is not among them.
        assertEquals(6, tiles.getAdapter().getItemCount());
        String[] expected = {"All (3)", "PDF (1)", "Word (0)", "Excel (0)", "PowerPoint (1)", "Text (1)"};
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i], ((TextView) FilesScreensTest.row(tiles, i).itemView.findViewById(R.id.nameTypeFileFunction)).getText().toString());
        }
        // Row 1 is the PDF tile, so the files screen gets the PDF_FILE type under the key
        // type_files.
        FilesScreensTest.row(tiles, 1).itemView.performClick();
        Intent files = next(main);
        assertEquals(SCAN23FilesActivityPROSC.class.getName(), nameOf(files));
        assertEquals(DocumentSort.FileType.PDF_FILE, files.getSerializableExtra("type_files"));

        // Camera permission is granted first so the AI tile launches the camera screen without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FilesScreensTest.row(main.findViewById(R.id.recycler_ai_features), 0).itemView.performClick();
        Intent camera = next(main);
        assertEquals(CameraAiActivity.class.getName(), nameOf(camera));
        // The analysis type travels as an enum ordinal; the default of -1 makes a missing extra
        // fail the check.
        assertEquals(PhotoAnalysisParser.AnalysisType.MATH_SCAN.ordinal(), camera.getIntExtra(CameraAiActivity.AI_TYPE_EXTRA, -1));

        FilesScreensTest.row(main.findViewById(R.id.recycler_identify_features), 5).itemView.performClick();
        assertEquals(PremiumActivity.class.getName(), nameOf(next(main)));
        main.findViewById(R.id.layout_premium).performClick();
        assertEquals(PremiumActivity.class.getName(), nameOf(next(main)));
        // The banner container is hidden on this screen.
        assertEquals(View.GONE, ((View) main.findViewById(R.id.layout_banner_container_rv)).getVisibility());

        // The AI tools button shows a dialog, and its file entry leads to the premium screen.
        main.findViewById(R.id.aiTools).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.layoutFile).performClick();
        assertEquals(PremiumActivity.class.getName(), nameOf(next(main)));
    }

    @Test
    public void myFilesListsScansHistoryAndBookmarks() {
        SCAN23MainActivityPROSC main = openMain(new Intent(), true);
        // Switches to the My Files fragment; idling then lets its pages load their lists.
        main.findViewById(R.id.recentfile_layout).performClick();
        FilesScreensTest.idle();
        assertTrue(FragmentMyFiles.Companion.getInstance().isVisible());
        assertFalse(FragmentManage.Companion.getInstance().isVisible());
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; page 0 lists
        // scans and page 1 lists history.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView scans = FilesScreensTest.row(pages, 0).itemView.findViewById(R.id.recyclerViewHistoryInside);
        assertEquals(1, scans.getAdapter().getItemCount());
        assertEquals("scan1.pdf", FilesScreensTest.name(scans, 0));

        // Bookmarking stores the file path as the link of an item under the key bookmark.
        FilesScreensTest.row(scans, 0).itemView.findViewById(R.id.addBookmarkFileFavorite).performClick();
        assertEquals(scanned.getPath(), new BookmarkDbHelper(app).loadItems("bookmark").get(0).link);
        // Opening a scan launches the viewer with its path under the key path file and records the
        // same path under history.
        FilesScreensTest.row(scans, 0).itemView.performClick();
        Intent viewer = next(main);
        assertEquals(scanned.getPath(), viewer.getStringExtra("path file"));
        assertEquals(scanned.getPath(), new BookmarkDbHelper(app).loadItems("history").get(0).link);
        // A pause and resume reloads the lists; afterwards row views are looked up again because
        // the old ones may no longer be bound.
        controller.pause().resume();
        FilesScreensTest.idle();
        assertEquals(3, ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount());
        scans = FilesScreensTest.row(pages, 0).itemView.findViewById(R.id.recyclerViewHistoryInside);

        FilesScreensTest.row(scans, 0).itemView.findViewById(R.id.moreOptionFileFavorite).performClick();
        // The menu helper picks the rename item, and the dialog's custom view is the EditText that
        // takes the new name.
        FilesScreensTest.menu(R.id.rename);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(rename).getView()).setText("contract");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FilesScreensTest.idle();
        File renamed = new File(BitmapFilters.getStoragePath(), "contract.pdf");
        // The name was typed without an extension, and the renamed file is stored as contract.pdf
        // in the same scanner folder.
        assertTrue(renamed.exists());

        // The history page shows the one file opened earlier in this test.
        main.findViewById(R.id.historyTab).performClick();
        FilesScreensTest.idle();
        RecyclerView history = FilesScreensTest.row(pages, 1).itemView.findViewById(R.id.recyclerViewHistoryInside);
        assertEquals(1, history.getAdapter().getItemCount());

        main.findViewById(R.id.scanTab).performClick();
        FilesScreensTest.idle();
        scans = FilesScreensTest.row(pages, 0).itemView.findViewById(R.id.recyclerViewHistoryInside);
        assertEquals("contract.pdf", FilesScreensTest.name(scans, 0));
        FilesScreensTest.row(scans, 0).itemView.findViewById(R.id.moreOptionFileFavorite).performClick();
        // The file is gone right after the delete item is picked, with no confirmation step in
        // between.
        FilesScreensTest.menu(R.id.delete);
        assertFalse(renamed.exists());
        // After another reload the scan list is empty, because the only scanned file was deleted.
        controller.pause().resume();
        FilesScreensTest.idle();
        scans = FilesScreensTest.row(pages, 0).itemView.findViewById(R.id.recyclerViewHistoryInside);
        assertEquals(0, scans.getAdapter().getItemCount());

        controller.pause().resume(); // the reload ends after the screen is closed
        // The test closes the screen itself, right after the extra reload, and idles to let that
        // reload finish.
        controller.pause().stop().destroy();
        FilesScreensTest.idle();
    }

    @Test
    public void deniedCameraKeepsTheMainScreenOpen() {
        SCAN23MainActivityPROSC main = openMain(new Intent(), true);
        main.findViewById(R.id.btn_scan).performClick();
        // The denial is delivered straight to the activity with request code 1, standing in for
        // the system permission dialog.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        assertFalse(main.isFinishing());
        // The screen stays open and shows the denial message as a toast.
        assertEquals(main.getString(R.string.permission_camera_msg_denied), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsAndShortcutsOpenTheirScreens() {
        // Camera access is granted before opening so the scan button starts the scanner directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SCAN23MainActivityPROSC main = openMain(new Intent(), true);
        main.findViewById(R.id.btn_scan).performClick();
        assertEquals(CameraScannerActivity.class.getName(), nameOf(next(main)));
        main.findViewById(R.id.iv_search).performClick();
        Intent search = next(main);
        assertEquals(SCAN23SearchFileActivityPROSC.class.getName(), nameOf(search));
        // Search opens with the ALL_FILE type.
        assertEquals(DocumentSort.FileType.ALL_FILE, search.getSerializableExtra("type_files"));
        main.findViewById(R.id.iv_setting).performClick();
        assertEquals(SCAN23SettingsActivityPROSC.class.getName(), nameOf(next(main)));

        // Maps each shortcut id to the screen that opening main with that shortcut should launch.
        java.util.Map<String, String> expected = new java.util.HashMap<>();
        expected.put(IntentExtras.TYPE_SCAN, CameraScannerActivity.class.getName());
        expected.put(IntentExtras.TYPE_READ_PDF, SCAN23FilesActivityPROSC.class.getName());
        expected.put(IntentExtras.TYPE_MATH_SCAN, CameraAiActivity.class.getName());
        expected.put(IntentExtras.TYPE_UNINSTALL, QuestionRemoveAppActivity.class.getName());
        // Opening main has published exactly four dynamic shortcuts.
        java.util.List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(4, shortcuts.size());
        for (ShortcutInfo shortcut : shortcuts) {
            Intent intent = shortcut.getIntent();
            assertEquals(SCAN23MainActivityPROSC.class.getName(), nameOf(intent));
            // A copy is passed because openMain calls setClass on the intent it gets, and the
            // shortcut's own intent stays unchanged.
            SCAN23MainActivityPROSC opened = openMain(new Intent(intent), true);
            assertEquals(expected.get(shortcut.getId()), nameOf(next(opened)));
        }
    }

    @Test
    public void exitingSchedulesTheReminderWhichOpensMain() throws Exception {
        SCAN23MainActivityPROSC main = openMain(new Intent(), true);
        // Back shows an exit dialog; confirming it finishes the screen and schedules an alarm
        // whose broadcast targets PushReceiver.
        main.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FilesScreensTest.idle();
        assertTrue(main.isFinishing());
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(PushReceiver.class.getName(), nameOf(broadcast));

        // The alarm's broadcast is delivered by hand; the receiver posts notification id 0, whose
        // content intent opens main.
        new PushReceiver().onReceive(app, broadcast);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        android.app.Notification shown = shadowOf(notifications).getNotification(0);
        assertEquals(SCAN23MainActivityPROSC.class.getName(), nameOf(shadowOf(shown.contentIntent).getSavedIntent()));

        // Opening main again cancels the pending reminder and clears every shown notification.
        openMain(new Intent(), true);
        assertEquals(null, shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        assertEquals(0, shadowOf(notifications).size());

        // the library's receiver arms its next reminder itself, an inexact one that needs no permission
        new com.rallavo.libbase.receiver.PushReceiverBase().onReceive(app, new Intent());
        // The library's receiver posts its own notification and schedules a next alarm that
        // targets itself.
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(com.rallavo.libbase.receiver.PushReceiverBase.class.getName(),
                nameOf(shadowOf(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation).getSavedIntent()));
    }

    @Test
    public void superSaleCountsDownAndOpensThePremiumScreen() {
        SCAN23MainActivityPROSC main = openMain(new Intent(), true);
        View sale = main.findViewById(R.id.super_sale);
        assertEquals(View.VISIBLE, sale.getVisibility());
        TextView minutes = main.findViewById(R.id.tv_minute);
        TextView hours = main.findViewById(R.id.tv_hours);
        TextView seconds = main.findViewById(R.id.tv_second);
        String before = seconds.getText().toString();
        // Idling the main looper for three seconds advances the countdown by three seconds.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Integer.parseInt(before) - 3, Integer.parseInt(seconds.getText().toString()));
        // Hours and minutes still read 02 and 59 after three seconds, which holds only while the
        // countdown is within the first hour of its run.
        assertEquals("02", hours.getText().toString());
        assertEquals("59", minutes.getText().toString());
        sale.performClick();
        assertEquals(PremiumActivity.class.getName(), nameOf(next(main)));
    }
}
