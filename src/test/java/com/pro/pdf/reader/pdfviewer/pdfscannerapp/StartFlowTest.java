/*
 * Robolectric tests of the app's start from its launcher and of the premium screen. start() builds
 * whatever activity an intent names, so a chain such as splash, premium offer, main screen is
 * followed by taking each started intent from the shadow and starting it in turn. dialog() finds a
 * showing dialog fragment of a given type, and view() and finishOnboarding() act on it. AppPrefs
 * is initialised before each test, and tests seed KEY_SHOW_ONBOARDING, KEY_OPEN_APP and the
 * premium flag to choose the branch the splash takes.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.PremiumActivity;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys.SCAN23MainActivityPROSC;
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.onb.ui.OnboardingDialogFragment;
import com.rallavo.libbase.permission.PermissionDialogFragment;
import com.zaltetix.onbding.ondoarding.OnboardingDialogBase;
import com.rallavo.libbase.rate.RatingDialogFragment;
import com.wxiwei.office.officereader.R;
import com.zaltetix.onbding.language.LanguageDialogFragmentBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.config.ProductIds;
import appconfig.AppPrefs;
import localestore.LanguageStore;

/** The app's start from its launcher: splash, language, onboarding, permission, rating, premium offer, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so both the tests and the activities they start can read and
        // write preferences.
        AppPrefs.init(app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets up the activity the intent names, as the system would, and idles. */
    private static Activity start(Intent intent) throws Exception {
        // The class comes from the intent's explicit component, so an intent without a component
        // would throw here; the cast is unchecked because Class.forName returns Class<?>.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on so the activity's getIntent() sees extras such as MAIN_INTENT.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private Activity launch() throws Exception {
        // Uses the package manager's launch intent, so the test starts at whatever activity the
        // manifest makes the launcher.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T dialog(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (T) f;
            }
        }
        return null;
    }

    private static View view(DialogFragment dialog, int id) {
        return dialog.requireView().findViewById(id);
    }

    /**
     * Four next clicks, each idled so the page change or the close runs before the next click.
     */
    private static void finishOnboarding(Activity splash) {
        OnboardingDialogFragment onboarding = dialog(splash, OnboardingDialogFragment.class);
        for (int page = 0; page < 4; page++) {
            view(onboarding, R.id.next).performClick();
            idle();
        }
    }

    @Test
    public void firstLaunchGoesThroughLanguageOnboardingPermissionAndPremiumToMain() throws Exception {
        Activity splash = launch();
        LanguageDialogFragmentBase language = dialog(splash, LanguageDialogFragmentBase.class);
        // Confirming without picking a row keeps the default, saved as "en".
        view(language, R.id.btn_confirm_language).performClick();
        idle();
        assertEquals("en", LanguageStore.getSavedLanguage(app));

        OnboardingDialogFragment onboarding = dialog(splash, OnboardingDialogFragment.class);
        RecyclerView dots = (RecyclerView) view(onboarding, R.id.indicator_list);
        // Clicking the third dot moves the pager to page 2, as asserted below.
        dots.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        ViewPager2 pages = (ViewPager2) view(onboarding, R.id.pager_onboarding);
        assertEquals(2, pages.getCurrentItem());
        // Jumps back to the first page without animation, so finishOnboarding's four clicks count
        // from the start.
        pages.setCurrentItem(0, false);
        finishOnboarding(splash);
        PermissionDialogFragment permission = dialog(splash, PermissionDialogFragment.class);
        // Allowing the permission finishes the splash and starts PremiumActivity with MAIN_INTENT
        // true.
        view(permission, R.id.btn_allow_permission).performClick();
        idle();
        assertTrue(splash.isFinishing());

        Intent offer = shadowOf(splash).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), offer.getComponent().getClassName());
        assertTrue(offer.getBooleanExtra("MAIN_INTENT", false));
        Activity premium = start(offer);
        // Leaving a premium screen opened with MAIN_INTENT starts the main activity.
        premium.findViewById(R.id.img_back).performClick();
        idle();
        assertEquals(SCAN23MainActivityPROSC.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        // After a first full run KEY_OPEN_APP holds "SECOND_TIME", the value the second-launch
        // test seeds to get the rating dialog.
        assertEquals("SECOND_TIME", AppPrefs.getStringPref("KEY_OPEN_APP", ""));
    }

    @Test
    public void libraryOnboardingStylesItsPageDots() {
        // A plain FragmentActivity hosts the library dialog, without any app flow.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OnboardingDialogBase onboarding = new OnboardingDialogBase();
        onboarding.show(host.getSupportFragmentManager(), "onboarding");
        idle();
        // The first child of the tab layout holds one view per tab: three dots, the first 10
        // pixels wide.
        android.view.ViewGroup dots = (android.view.ViewGroup) onboarding.tabLayout.getChildAt(0);
        assertEquals(3, dots.getChildCount());
        assertEquals(10, dots.getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void secondLaunchAsksForARatingFirst() throws Exception {
        // With onboarding marked done and KEY_OPEN_APP at "SECOND_TIME", the splash shows the
        // rating dialog, not the language dialog.
        AppPrefs.putBooleanPref("KEY_SHOW_ONBOARDING", true);
        AppPrefs.putStringPref("KEY_OPEN_APP", "SECOND_TIME");
        Activity splash = launch();
        RatingDialogFragment rating = dialog(splash, RatingDialogFragment.class);
        view(rating, com.rallavo.libbase.R.id.btn_rate_later).performClick();
        idle();
        finishOnboarding(splash);
        // After "later" and onboarding, no permission dialog appears, and KEY_OPEN_APP moves on to
        // "OVER_TIME".
        assertEquals(PremiumActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("OVER_TIME", AppPrefs.getStringPref("KEY_OPEN_APP", ""));
    }

    @Test
    public void premiumUserGoesStraightToMain() throws Exception {
        // A premium user skips the premium offer: the splash starts main directly and finishes.
        AppPrefs.setPremium(true);
        AppPrefs.putBooleanPref("KEY_SHOW_ONBOARDING", true);
        Activity splash = launch();
        assertEquals(SCAN23MainActivityPROSC.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void premiumScreenListsPlansAndOffersRestoreAndManageWithoutAStore() throws Exception {
        Activity premium = start(new Intent(app, PremiumActivity.class).putExtra("MAIN_INTENT", true));
        // The restore note is found by a literal id; it starts black with the weekly plan selected
        // and turns blue once the other plan is picked.
        TextView restoreNote = premium.findViewById(2131363238);
        assertEquals(app.getColor(R.color.black), restoreNote.getCurrentTextColor());
        assertEquals("pdf.scan.v3.iab.subs_7day", ProductIds.selectedProductId);
        assertEquals(app.getColor(R.color.blue), ((TextView) premium.findViewById(R.id.tv_week_price)).getCurrentTextColor());

        // Clicking layout_3months selects the product id ending in "1year", not a three-month one.
        premium.findViewById(R.id.layout_3months).performClick();
        assertEquals("pdf.scan.v3.iab.subs_1year", ProductIds.selectedProductId);
        assertEquals(app.getColor(R.color.blue), restoreNote.getCurrentTextColor());

        // With no billing connection in the test, buying shows error_billing and restoring shows
        // cannot_restore, and premium stays false.
        premium.findViewById(R.id.btn_c).performClick();
        idle();
        assertEquals(app.getString(R.string.error_billing), ShadowToast.getTextOfLatestToast());
        premium.findViewById(R.id.tv_i_have_sub).performClick();
        idle();
        assertEquals(app.getString(R.string.cannot_restore), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.isPremium());

        // Manage opens a URI built from base_link_sub, the selected product id and the package
        // name.
        premium.findViewById(R.id.btn_m_sub).performClick();
        assertEquals(app.getString(R.string.base_link_sub) + "sku=pdf.scan.v3.iab.subs_1year&" + app.getPackageName(),
                shadowOf(premium).getNextStartedActivity().getData().toString());
        premium.onBackPressed();
        assertEquals(SCAN23MainActivityPROSC.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedLanguageIsUsedOnTheNextStart() throws Exception {
        Activity splash = launch();
        LanguageDialogFragmentBase language = dialog(splash, LanguageDialogFragmentBase.class);
        RecyclerView list = (RecyclerView) view(language, R.id.rv_language);
        // measure(0, 0) uses unspecified specs; the 1000 by 3000 layout then makes a holder exist
        // for row 1, the "fr" entry.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        view(language, R.id.btn_confirm_language).performClick();
        idle();
        assertEquals("fr", LanguageStore.getSavedLanguage(app));

        // A second launch in the same test reads the saved language, so the new activity's locale
        // is French.
        Activity next = launch();
        assertEquals("fr", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
