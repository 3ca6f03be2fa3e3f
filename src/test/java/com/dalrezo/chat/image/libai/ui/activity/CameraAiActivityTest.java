/*
 * Tests CameraAiActivity's analysis modes with a gallery photo instead of a live frame. Each test
 * opens the camera from a tile in the Manage tab's grids and picks the photo through the in-app
 * picker. It then reads the FragmentResultScanAi sheet once its loading layout goes away. The
 * local API server answers the analysis, naming the red colour and the shapes it finds in the part
 * of the photo under the overlay's cut-out. Other tests cover naming the object to count, an
 * unidentified plant, the mode picker and camera switch, and the premium gate.
 */
package com.dalrezo.chat.image.libai.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrezo.chat.image.libai.R;
import com.dalrezo.chat.image.libai.ui.fragments.FragmentResultScanAi;
import com.pelveno.scan.scannerdocumentview.TestCamera;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23MainActivityPROSC;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.FragmentManage;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.FragmentMyFiles;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import apiconfig.OpenAiConfig;
import app.analysis.PhotoAnalysisParser.AnalysisType;
import appconfig.AppPrefs;
import localserver.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class CameraAiActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppPrefs.init(app);
        AppPrefs.setPremium(true);
        OpenAiConfig.apiUrl = LocalApiServer.start() + "v1/chat/completions";
        // The camera permission is granted up front so opening the camera does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the back camera of the scanner tests, and a front one like it
        TestCamera.install(app);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // The front camera copies the back camera's hardware level, orientation, sensor area,
        // flash, focus, capabilities and stream map, and differs only in facing. It is added as
        // camera 1 so the selfie switch has a camera to open.
        CameraCharacteristics back = cameras.getCameraCharacteristics("0");
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(front);
        for (CameraCharacteristics.Key key : new CameraCharacteristics.Key[]{CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                CameraCharacteristics.SENSOR_ORIENTATION, CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, CameraCharacteristics.FLASH_INFO_AVAILABLE,
                CameraCharacteristics.CONTROL_MAX_REGIONS_AF, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
                CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP}) {
            shadow.set(key, back.get(key));
        }
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(cameras).addCamera("1", front);
    }

    @After
    public void tearDown() throws Exception {
        // The test camera set up by install is shut down after each test.
        TestCamera.shutdown(app);
    }

    /** A 400x600 white photo in the gallery with the given red squares (left, top, size). */
    private static void galleryPhoto(int... squares) throws Exception {
        // Each triple paints a size-by-size red square from (left, top): galleryPhoto(150, 250,
        // 100) fills x 150 to 249 and y 250 to 349, and with no arguments the photo stays white.
        Bitmap photo = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int i = 0; i < squares.length; i += 3) {
            for (int y = squares[i + 1]; y < squares[i + 1] + squares[i + 2]; y++) {
                for (int x = squares[i]; x < squares[i] + squares[i + 2]; x++) photo.setPixel(x, y, Color.RED);
            }
        }
        // The PNG goes to DCIM on external storage, where the in-app picker lists it as its first
        // image.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Opens the AI camera as the Manage tab does for the mode: a tap on its tile in the AI or the identify grid. */
    private CameraAiActivity open(AnalysisType type) {
        // Besides resetting the tab singletons, the app's package is mapped to its own uid so
        // package lookups for this process find it.
        FragmentManage.Companion.setInstance(new FragmentManage());
        FragmentMyFiles.Companion.setInstance(null);
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        SCAN23MainActivityPROSC main = Robolectric.buildActivity(SCAN23MainActivityPROSC.class).setup().get();
        idle();
        // AI-grid tiles sit in this list's order, while identify tiles are placed by their
        // distance in declaration order from PLANT_IDENTIFY, so PLANT_IDENTIFY is position 0 of
        // the identify grid.
        List<AnalysisType> aiGrid = Arrays.asList(AnalysisType.MATH_SCAN, AnalysisType.CALORIE, AnalysisType.SKIN_CARE,
                AnalysisType.FASHION_ADVISOR, AnalysisType.COUNT_OBJECT, AnalysisType.DECOR_ADVICE);
        RecyclerView grid = main.findViewById(aiGrid.contains(type) ? R.id.recycler_ai_features : R.id.recycler_identify_features);
        layOut(grid);
        int position = aiGrid.contains(type) ? aiGrid.indexOf(type) : type.ordinal() - AnalysisType.PLANT_IDENTIFY.ordinal();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tile's click starts the camera through an intent, which is replayed here to build
        // the activity.
        CameraAiActivity activity = Robolectric.buildActivity(CameraAiActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void layOut(View view) {
        // An unspecified height lets a list measure all its rows, so each adapter position gets a
        // bound view holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /** Opens the gallery picker and taps its first image. */
    private static void pickPhoto(CameraAiActivity activity) throws InterruptedException {
        activity.findViewById(R.id.ll_add_image).performClick();
        idle();
        // The picker is a fragment tagged show_image; its images load asynchronously, so the list
        // is awaited before it is laid out and tapped.
        Fragment picker = activity.getSupportFragmentManager().findFragmentByTag("show_image");
        RecyclerView images = picker.getView().findViewById(com.rallavo.libbase.R.id.lv_image);
        await(() -> images.getAdapter().getItemCount() > 0);
        layOut(images);
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    private static FragmentResultScanAi awaitResult(CameraAiActivity activity) throws InterruptedException {
        FragmentResultScanAi sheet = (FragmentResultScanAi) activity.getSupportFragmentManager().findFragmentByTag("result_scan_ai");
        // loadingLayout is null until the sheet's view exists and turns GONE once the analysis is
        // shown; the root view is then laid out for reading.
        await(() -> sheet.loadingLayout != null && sheet.loadingLayout.getVisibility() == View.GONE);
        layOut(sheet.rootView);
        return sheet;
    }

    /** The texts of the visible views under view, one per line. */
    private static String texts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so only the shown result panel
        // contributes; every TextView, buttons and inputs included, adds its text and a newline.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder s = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    @Test
    public void everyModeAnalysesTheGalleryPhoto() throws Exception {
        galleryPhoto(150, 250, 100);
        // Each row pairs a mode's ordinal with the container that shows its result, and every mode
        // gets a freshly opened activity.
        int[][] modes = {{AnalysisType.CALORIE.ordinal(), R.id.rl_calorie_result}, {AnalysisType.SKIN_CARE.ordinal(), R.id.rl_result_skincare},
                {AnalysisType.FASHION_ADVISOR.ordinal(), R.id.rl_result_fashion}, {AnalysisType.DECOR_ADVICE.ordinal(), R.id.rl_result_decor},
                {AnalysisType.MATH_SCAN.ordinal(), R.id.rl_result_math}, {AnalysisType.PLANT_IDENTIFY.ordinal(), R.id.rl_plan_ai_result},
                {AnalysisType.ROCK_IDENTIFY.ordinal(), R.id.rl_rock_result}, {AnalysisType.BIRD_IDENTIFY.ordinal(), R.id.rl_bird_result},
                {AnalysisType.FISH_IDENTIFY.ordinal(), R.id.rl_fish_result}, {AnalysisType.MUSHROOM_IDENTIFY.ordinal(), R.id.rl_mushroom_result}};
        for (int[] mode : modes) {
            AnalysisType type = AnalysisType.values()[mode[0]];
            CameraAiActivity activity = open(type);
            assertEquals(type, activity.modes.get(activity.selectedMode).getType());
            pickPhoto(activity);
            FragmentResultScanAi sheet = awaitResult(activity);
            // the cut-out of the laid-out overlay, mapped onto the photo (a strip for math)
            String size = type == AnalysisType.MATH_SCAN ? "in 275x93)" : "in 275x281)";
            String shown = texts(sheet.rootView.findViewById(mode[1]));
            // One red square lies in the cut-out, so each panel must name Red and one shape, with
            // the cut-out's size on the photo: a strip for math and close to square for the
            // others.
            assertTrue(type + ": " + shown, shown.contains("Red ") && shown.contains("(1 shape " + size));
            // The latest dialog must still be the sheet's own, so no error dialog opened over it.
            assertEquals("no error dialog for " + type, sheet.getDialog(), ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void countObjectAsksForTheNameAndCounts() throws Exception {
        // Three 60-pixel squares at (80, 180), (200, 200) and (120, 330) give the count of 3
        // below.
        galleryPhoto(80, 180, 60, 200, 200, 60, 120, 330, 60);
        CameraAiActivity activity = open(AnalysisType.COUNT_OBJECT);
        pickPhoto(activity);
        Dialog nameDialog = ShadowDialog.getLatestDialog();
        // OK with an empty name only shows the input_name toast and keeps the dialog; the typed
        // name then starts the analysis and heads the count text.
        nameDialog.findViewById(R.id.btn_ok).performClick();
        assertEquals(app.getString(R.string.input_name), ShadowToast.getTextOfLatestToast());
        ((EditText) nameDialog.findViewById(R.id.edt_input_name)).setText("apples");
        nameDialog.findViewById(R.id.btn_ok).performClick();
        idle();
        FragmentResultScanAi sheet = awaitResult(activity);
        assertEquals("apples count: 3", ((TextView) sheet.rootView.findViewById(R.id.tv_count_object)).getText().toString());

        // The disclaimer dialog is dismissed, then the back arrow removes the sheet.
        sheet.rootView.findViewById(R.id.tv_disclaimer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_got_it).performClick();
        sheet.rootView.findViewById(R.id.img_back).performClick();
        idle();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void plantNotIdentifiedShowsTheError() throws Exception {
        // A plain white photo gives nothing to identify: the name reads Unknown and an error
        // dialog with error_plant_scan opens, whose OK removes the sheet.
        galleryPhoto();
        CameraAiActivity activity = open(AnalysisType.PLANT_IDENTIFY);
        pickPhoto(activity);
        FragmentResultScanAi sheet = awaitResult(activity);
        assertEquals("Unknown", sheet.planNameText.getText().toString());
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.error_plant_scan), ((TextView) error.findViewById(R.id.tv_error_content)).getText().toString());
        error.findViewById(R.id.btn_ok).performClick();
        idle();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void modePickerCutOutAndCameraSwitch() {
        CameraAiActivity activity = open(AnalysisType.MATH_SCAN);
        Rect strip = activity.overlayView.getTransparentRegion();
        // Math uses a strip whose height is a third of its width by integer division, so a
        // 900-pixel-wide strip is 300 tall.
        assertEquals(strip.width() / 3, strip.height());
        RecyclerView picker = activity.findViewById(R.id.lv_mode);
        // Position 5 of the mode picker is the plant mode; the picker is scrolled and laid out so
        // that row has a view holder to click.
        int plant = 5;
        picker.scrollToPosition(plant);
        layOut(picker);
        picker.findViewHolderForAdapterPosition(plant).itemView.performClick();
        assertEquals(AnalysisType.PLANT_IDENTIFY, activity.modes.get(activity.selectedMode).getType());
        assertTrue(activity.modes.get(plant).isSelected());
        Rect square = activity.overlayView.getTransparentRegion();
        // Choosing plant switches the cut-out to a square and marks that mode as selected.
        assertEquals(square.width(), square.height());

        // The selfie button flips to the front camera and back, with its label following each
        // switch.
        activity.findViewById(R.id.ll_selfie).performClick();
        assertEquals(app.getString(R.string.front_camera), ((TextView) activity.findViewById(R.id.tv_selfie)).getText().toString());
        activity.findViewById(R.id.ll_selfie).performClick();
        assertEquals(app.getString(R.string.selfie_Camera), ((TextView) activity.findViewById(R.id.tv_selfie)).getText().toString());
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutPremiumNothingIsSentAndThePremiumScreenOpens() throws Exception {
        AppPrefs.setPremium(false);
        galleryPhoto(150, 250, 100);
        CameraAiActivity activity = open(AnalysisType.BIRD_IDENTIFY);
        pickPhoto(activity);
        FragmentResultScanAi sheet = (FragmentResultScanAi) activity.getSupportFragmentManager().findFragmentByTag("result_scan_ai");
        // Five seconds of main-looper time pass so any delayed start would have run; analyzer
        // stays null and PremiumActivity is opened instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(sheet.analyzer);
        assertEquals("com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.PremiumActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
