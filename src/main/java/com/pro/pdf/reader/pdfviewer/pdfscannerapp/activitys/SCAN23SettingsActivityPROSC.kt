/*
 * Shows the settings screen: clickable rows that all route through one onClick, a full-screen
 * switch stored in the private "share_full_screen" preferences, and a language picker. setupViews
 * runs from onCreate after the layout is inflated. It binds the views, reads the saved full-screen
 * flag into the switch, and only then attaches the change listener, which writes the flag back
 * through the companion's preferences handle. Choosing a new language relaunches the app from the
 * splash screen, and the privacy row opens the web view activity with a bundled asset page.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import androidx.fragment.app.DialogFragment
import appconfig.AppPrefs
import com.zaltetix.onbding.language.LanguageDialogFragmentBase
import com.pro.pdf.reader.pdfviewer.pdfscannerapp.fragments.DialogRateAppFragment
import com.rallavo.libbase.base.BaseActivity
import com.wxiwei.office.officereader.R
import app.utils.DocumentSort
import language.AppLanguage
import language.LanguageValidator
import localestore.LanguageStore

class SCAN23SettingsActivityPROSC : BaseActivity(), View.OnClickListener {

    private lateinit var premiumLayout: LinearLayout
    private lateinit var backButton: ImageView
    private lateinit var contactLayout: LinearLayout
    private lateinit var rateLayout: LinearLayout
    private lateinit var shareLayout: LinearLayout
    private lateinit var languageLayout: LinearLayout

    private lateinit var fullScreenSwitch: Switch

    private var fullScreenEnabled = false

    companion object {

        /**
         * Kept on the companion so the static toggle handler can reach it; it stays null until
         * setupViews runs, and while it is null the handler writes nothing.
         */
        var fullScreenPrefs: SharedPreferences? = null

        /**
         * Stores the switch state under "flag_full_screen" by reading the activity's switch, not
         * the isChecked argument; the two agree when called from the switch listener, since the
         * listener fires after the check state changes. apply() writes asynchronously.
         */
        @JvmStatic
        fun onFullScreenToggled(
            activity: SCAN23SettingsActivityPROSC,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {

            val editor = fullScreenPrefs?.edit()

            editor?.apply {

                if (!activity.fullScreenSwitch.isChecked) {
                    putBoolean("flag_full_screen", false)
                } else {
                    putBoolean("flag_full_screen", true)
                }

                apply()
            }
        }
    }

    private fun setupViews() {

        fullScreenPrefs =
            applicationContext.getSharedPreferences("share_full_screen", Context.MODE_PRIVATE)

        // Defaults to false when the key has never been written, so the switch starts off on a
        // first run.
        fullScreenEnabled =
            fullScreenPrefs!!.getBoolean("flag_full_screen", false)

        fullScreenSwitch = findViewById(R.id.fullScreenSwitch)

        premiumLayout = findViewById(R.id.premiumLayout)
        premiumLayout.setOnClickListener(this)

        backButton = findViewById(R.id.img_back)
        backButton.setOnClickListener(this)

        contactLayout = findViewById(R.id.contactLayout)
        contactLayout.setOnClickListener(this)

        rateLayout = findViewById(R.id.rateLayout)
        rateLayout.setOnClickListener(this)

        shareLayout = findViewById(R.id.shareLayout)
        shareLayout.setOnClickListener(this)

        languageLayout = findViewById(R.id.languageLayout)
        languageLayout.setOnClickListener(this)

        findViewById<View>(R.id.privacyPolicyLayout).setOnClickListener(this)

        val isFullScreenEnabled = fullScreenEnabled

        // The saved state is set before the listener is attached below, so restoring it does not
        // trigger a preference write.
        fullScreenSwitch.isChecked = isFullScreenEnabled

        fullScreenSwitch.setOnCheckedChangeListener { button, check ->
            onFullScreenToggled(this, button, check)
        }

        // The upgrade row is hidden for premium users; GONE also removes the space it would take
        // in the layout.
        if (AppPrefs.isPremium()) {
            premiumLayout.visibility = View.GONE
        }
    }

    /**
     * Preselects the saved language by its AppLanguage ordinal, falling back to English's ordinal.
     * valueOf throws for a code with no matching constant, and the catch keeps the fallback. Only
     * onLanguageChanged acts: it relaunches through the splash screen.
     */
    fun showLanguageDialog() {
        val savedCode = LanguageStore.getSavedLanguage(this)
        var lang = AppLanguage.en.ordinal
        try {
            if (LanguageValidator.isValid(savedCode)) {
                lang = AppLanguage.valueOf(savedCode!!).ordinal
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val langDialogs = LanguageDialogFragmentBase(
            object : LanguageDialogFragmentBase.Listener {
                override fun onLanguageChanged() {
                    openSplashScreen()
                }

                override fun onLanguageConfirmed() {

                }
            },
            lang, LanguageDialogFragmentBase.DialogType.TYPE_ONB.ordinal,
            LanguageDialogFragmentBase.Origin.SETTING
        )
        langDialogs.show(
            supportFragmentManager,
            LanguageDialogFragmentBase::class.java.name
        )
    }

    /**
     * The URL is stored under the given key; the web view activity reads only "LOAD_WEB_SERVICE",
     * so other keys leave its page empty.
     */
    fun openWebPage(key: String, url: String) {
        Intent().apply {
            setClass(this@SCAN23SettingsActivityPROSC, SCAN23WebViewTermOfServiceActivityPROSC::class.java)
            putExtra(key, url)
            startActivity(this)
        }
    }

    /**
     * finishAffinity closes this activity and those beneath it in the task with the same affinity,
     * so the app is entered again from the splash flow rather than returning to the old screens.
     */
    fun openSplashScreen() {
        startActivity(Intent(this, SCAN23SplashActivityPROSC::class.java))
        finishAffinity()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.premiumLayout -> startActivity(Intent(this, PremiumActivity::class.java))
            R.id.img_back -> finish()
            R.id.contactLayout -> DocumentSort.instance.contactUs(this)
            // The rating dialog is shown with a full-screen theme under the fragment tag
            // "rate_app".
            R.id.rateLayout -> {
                val df = DialogRateAppFragment()
                df.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullscreenDialogTheme)
                df.show(supportFragmentManager, "rate_app")
            }
            R.id.shareLayout -> DocumentSort.instance.shareApp(this)
            R.id.privacyPolicyLayout -> openWebPage("LOAD_WEB_SERVICE", "file:///android_asset/pol.html")
            R.id.languageLayout -> showLanguageDialog()
        }
    }

    /**
     * setContentView must run before setupViews, because every findViewById there depends on the
     * inflated layout.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_settings_screen_new)
        setupViews()
    }
}
