/*
 * Checks the settings screen under Robolectric; each test builds a new settings activity after
 * initialising preferences. Row clicks are checked through the intents that next() pops from the
 * activity's shadow, and dialog fragments are found with fragment(), which idles first so that a
 * just-committed dialog is attached. The last test sets the full-screen switch and then opens the
 * PDF viewer separately, to show that the setting reaches the viewer through preferences.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.DialogRateAppFragment;
import com.wxiwei.office.officereader.R;
import com.zaltetix.onbding.language.LanguageDialogFragmentBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import appconfig.AppPrefs;
import localestore.LanguageStore;

/** The settings screen: its rows, the rate dialog, the language change and the full-screen switch. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SCAN23SettingsActivityPROSC settings;

    @Before
    public void setUp() {
        AppPrefs.init(app);
        // setup() runs through resume, so the rows exist and are clickable in every test.
        settings = Robolectric.buildActivity(SCAN23SettingsActivityPROSC.class).setup().get();
    }

    /**
     * Consumes one started intent per call, in launch order.
     */
    private Intent next() {
        return shadowOf(settings).getNextStartedActivity();
    }

    /**
     * Returns the first attached fragment of the given type, or null; the idle call lets a pending
     * dialog transaction commit first.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        FilesScreensTest.idle();
        for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void rowsOpenPremiumMailShareRateAndPrivacy() {
        settings.findViewById(R.id.premiumLayout).performClick();
        assertEquals(PremiumActivity.class.getName(), next().getComponent().getClassName());
        settings.findViewById(R.id.contactLayout).performClick();
        // The contact row opens a SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO, next().getAction());
        settings.findViewById(R.id.shareLayout).performClick();
        // The share row sends a chooser; the inner EXTRA_INTENT's text must end with the store id
        // of this package.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));

        settings.findViewById(R.id.rateLayout).performClick();
        DialogRateAppFragment rate = fragment(DialogRateAppFragment.class);
        // rate_btn comes from the app module's R class, unlike the other ids here, which come from
        // the officereader R.
        rate.requireView().findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.rate_btn).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        // Rating also stores RATE_KEY as true in the private "RATE_APP" preferences (mode 0 is
        // MODE_PRIVATE).
        assertTrue(app.getSharedPreferences("RATE_APP", 0).getBoolean("RATE_KEY", false));

        settings.findViewById(R.id.privacyPolicyLayout).performClick();
        Intent privacy = next();
        assertEquals(SCAN23WebViewTermOfServiceActivityPROSC.class.getName(), privacy.getComponent().getClassName());
        // The privacy row opens the web-view screen on a bundled asset page passed in the
        // LOAD_WEB_SERVICE extra.
        assertEquals("file:///android_asset/pol.html", privacy.getStringExtra("LOAD_WEB_SERVICE"));
    }

    @Test
    public void changingTheLanguageRestartsFromTheSplash() {
        settings.findViewById(R.id.languageLayout).performClick();
        LanguageDialogFragmentBase picker = fragment(LanguageDialogFragmentBase.class);
        RecyclerView list = picker.requireView().findViewById(R.id.rv_language);
        // Picking the third row and confirming must save "de" as the language.
        FilesScreensTest.row(list, 2).itemView.performClick();
        picker.requireView().findViewById(R.id.btn_confirm_language).performClick();
        FilesScreensTest.idle();
        assertEquals("de", LanguageStore.getSavedLanguage(app));
        // A language change restarts from the splash screen and finishes settings.
        assertEquals(SCAN23SplashActivityPROSC.class.getName(), next().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void fullScreenSwitchIsReadByTheViewer() throws Exception {
        ((Switch) settings.findViewById(R.id.fullScreenSwitch)).setChecked(true);
        File pdf = FilesScreensTest.writePdf(new File(app.getCacheDir(), "a.pdf"), "A", 1);
        SCAN23PDFViewerActivityPROSC viewer = Robolectric.buildActivity(SCAN23PDFViewerActivityPROSC.class,
                new Intent(app, SCAN23PDFViewerActivityPROSC.class).putExtra("path file", pdf.getPath())).setup().get();
        // One second of looper time lets the viewer's delayed work run before topLayout is checked
        // for GONE.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(android.view.View.GONE, viewer.findViewById(com.pro.pdf.reader.pdfviewer.pdfscannerapp.R.id.topLayout).getVisibility());
    }
}
