/*
 * Runs the launch sequence: a language picker, then an onboarding dialog, a storage permission
 * dialog or a one-time rating dialog, optionally an interstitial ad, and finally the premium offer
 * or the main screen. The "KEY_OPEN_APP" preference chooses the branch in onLaunchFlow. It reads
 * "FIRST_TIME" when unset, becomes "SECOND_TIME" once a language is confirmed or openNextScreen
 * runs, and becomes "OVER_TIME" when the rating dialog is shown, so the rating appears once. Each
 * dialog hands control on through a callback, and a failure to show one falls back to
 * openNextScreen, which acts only on its first call.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys

import ads.AdActivityLauncher
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import appconfig.AppPrefs
import com.zaltetix.onbding.language.LanguageDialogFragmentBase
import com.dalrezo.richads.networking.basesdk.app.ScreenWellcomeLoadingNoPermission
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.onb.ui.OnboardingDialogFragment
import com.rallavo.libbase.permission.PermissionDialogFragment
import com.rallavo.libbase.rate.RatingDialogFragment
import com.wxiwei.office.officereader.R
import common.IntentExtras
import language.AppLanguage
import language.LanguageValidator
import localestore.LanguageStore
import permission.StoragePermissionChecker

@SuppressLint("CustomSplashScreen")
class SCAN23SplashActivityPROSC : ScreenWellcomeLoadingNoPermission() {
    override fun getLayoutResId(): Int {
        return R.layout.ads_splash_activity
    }

    override fun initAds() {
        super.initAds()
        StoragePermissionChecker.instance.checkPermission(this)
    }

    override fun onAfterInit() {
        super.onAfterInit()
        showLanguagePicker()
    }

    /**
     * A flag of "SECOND_TIME" leads to the rating dialog, with the flag moved to "OVER_TIME" first
     * so later launches skip it. Otherwise premium users go straight on, and others get onboarding
     * with true, so that onboarding's end opens the next screen rather than the permission dialog.
     */
    override fun onLaunchFlow() {
        super.onLaunchFlow()

        val typeOpenApp = AppPrefs.getStringPref("KEY_OPEN_APP", "FIRST_TIME")
        if (typeOpenApp == "SECOND_TIME") {
            AppPrefs.putStringPref("KEY_OPEN_APP", "OVER_TIME")
            showRatingDialog()
        } else {
            if (AppPrefs.isPremium()) {
                openNextScreen()
            } else {
                showOnboarding(true)
            }
        }
    }

    /**
     * If the dialog cannot be shown, the flow skips to the next screen rather than stopping on the
     * splash.
     */
    fun showPermissionDialog() {
        try {
            val fragment = PermissionDialogFragment {
                proceedAfterPermission(this)
            }
            fragment.showDialog(supportFragmentManager, fragment.tag)
        } catch (e: Exception) {
            openNextScreen()
            e.printStackTrace()
        }
    }

    fun showRatingDialog() {
        try {
            val fragment = RatingDialogFragment {
                proceedAfterRating(this)
            }

            fragment.showDialog(supportFragmentManager, "rate")
        } catch (e: Exception) {
            openNextScreen()
            e.printStackTrace()
        }
    }

    /**
     * Example: on a first launch the flag is unset, reads as "FIRST_TIME" and is advanced to
     * "SECOND_TIME", so the next launch takes the rating branch in onLaunchFlow.
     * isNextScreenOpened is set before any activity starts, so a second call from another path
     * returns at the check.
     */
    fun openNextScreen(){
        var typeOpenApp = AppPrefs.getStringPref("KEY_OPEN_APP", "FIRST_TIME")
        if (!isNextScreenOpened) {

            if (typeOpenApp == "FIRST_TIME") {
                AppPrefs.putStringPref("KEY_OPEN_APP", "SECOND_TIME")
            }

            isNextScreenOpened = true
            // EXTRA_DATA is forwarded below only when TextUtils.isEmpty rejects it, so a missing
            // or blank extra is not passed on.
            var dataFromIntent: String? = ""
            if (intent.getStringExtra(IntentExtras.EXTRA_DATA) != null) {
                dataFromIntent = intent.getStringExtra(IntentExtras.EXTRA_DATA)
            }
            // Non-premium users go to the premium screen with MAIN_INTENT set, and premium users
            // go to the main screen; finish() then removes the splash from the back stack.
            if (!AppPrefs.isPremium()) {
                val intent = Intent(this, PremiumActivity::class.java)
                if (!TextUtils.isEmpty(dataFromIntent)) {
                    intent.putExtra(IntentExtras.EXTRA_DATA, dataFromIntent)
                }

                intent.putExtra("MAIN_INTENT", true)
                startActivity(intent)
            } else {
                val intent = Intent(this, SCAN23MainActivityPROSC::class.java)
                if (!TextUtils.isEmpty(dataFromIntent)) {
                    intent.putExtra(IntentExtras.EXTRA_DATA, dataFromIntent)
                }

                startActivity(intent)
            }
            finish()
        }
    }

    fun showOnboarding(isShowPermission: Boolean) {
        if (!AppPrefs.isPremium()) {
            try {
                val fragment =
                    OnboardingDialogFragment(OnboardingFinishCallback(isShowPermission, this))

                // Back press and outside touches cannot dismiss onboarding, so the flow continues
                // only through its finish callback.
                fragment.setCancelable(false)

                fragment.showDialog(supportFragmentManager, fragment.tag)


            } catch (e: Exception) {
                e.printStackTrace()
                openNextScreen()
            }
        } else {
            openNextScreen()
        }
    }

    // Language picker dialog
    fun showLanguagePicker() {
        // Preselection falls back to English's ordinal when the saved code fails validation or has
        // no AppLanguage constant.
        val savedCode = LanguageStore.getSavedLanguageSafe(this)

        var lang = AppLanguage.en.ordinal
        try {
            if (LanguageValidator.isValid(savedCode)) {
                lang = AppLanguage.valueOf(savedCode!!).ordinal
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            val languageDialogFragmentBase = LanguageDialogFragmentBase(
                object : LanguageDialogFragmentBase.Listener {
                    override fun onLanguageChanged() {

                    }

                    // Returns early once the activity is going away, because the next step shows a
                    // dialog on this activity. Otherwise it advances "FIRST_TIME" to
                    // "SECOND_TIME", sets KEY_SHOW_ONBOARDING and passes false, so onboarding's
                    // end leads to the permission dialog.
                    override fun onLanguageConfirmed() {
                        if (isDestroyed || isFinishing) return
                        val typeOpenApp = AppPrefs.getStringPref("KEY_OPEN_APP", "FIRST_TIME")
                        if (typeOpenApp == "FIRST_TIME") {
                            AppPrefs.putStringPref("KEY_OPEN_APP", "SECOND_TIME")
                        }
                        AppPrefs.putBooleanPref("KEY_SHOW_ONBOARDING", true)
                        showOnboarding(false)
                    }
                },
                lang, LanguageDialogFragmentBase.DialogType.TYPE_MATERIAL.ordinal
            )
            languageDialogFragmentBase.showDialog(supportFragmentManager, languageDialogFragmentBase.tag)
        } catch (e: Exception) {
            openNextScreen()
            e.printStackTrace()
        }
    }

    /**
     * Routes the end of onboarding: false leads to the permission dialog, and true goes straight
     * to openNextScreen.
     */
    class OnboardingFinishCallback(private val isShowPermission: Boolean, private val activity: SCAN23SplashActivityPROSC): OnboardingDialogFragment.DismissCallback {
        override fun onFinished() {
            if (!isShowPermission) {
                activity.showPermissionDialog()
            } else {
                activity.openNextScreen()
            }
        }
    }

    /**
     * After the interstitial closes, it continues to openNextScreen unless the activity is
     * destroyed or finishing, since the close can arrive after the activity has gone; onAdShowed
     * does nothing.
     */
    class AdCloseToNextScreen(private val activity: SCAN23SplashActivityPROSC) :
        AdActivityLauncher.AdListener {
        override fun onAdClosed() {
            if (activity.isDestroyed || activity.isFinishing) return
            activity.openNextScreen()
        }

        override fun onAdShowed() {

        }

    }

    /**
     * Uses the same guard, then continues to onboarding with true, which ends at openNextScreen
     * without the permission dialog.
     */
    class AdCloseToOnboarding(private val activity: SCAN23SplashActivityPROSC) :
        AdActivityLauncher.AdListener {
        override fun onAdClosed() {
            if (activity.isDestroyed || activity.isFinishing) return
            activity.showOnboarding(true)
        }

        override fun onAdShowed() {

        }

    }
    companion object {
        @JvmStatic
        fun proceedAfterPermission(activity: SCAN23SplashActivityPROSC) {
            if (activity.isDestroyed || activity.isFinishing) return
            AppPrefs.putBooleanPref("KEY_SHOW_ONBOARDING", true)
            if (activity.skipInterstitial) {
                activity.openNextScreen()
            } else {
                AdActivityLauncher.showAd(activity, SCAN23SplashActivityPROSC.AdCloseToNextScreen(activity))
            }
        }

        @JvmStatic
        fun proceedAfterRating(activity: SCAN23SplashActivityPROSC) {
            if (activity.skipInterstitial) {
                activity.showOnboarding(true)
            } else {
                AdActivityLauncher.showAd(activity, SCAN23SplashActivityPROSC.AdCloseToOnboarding(activity))
            }
        }
    }
}
