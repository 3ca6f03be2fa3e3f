/*
 * Runs a subscription purchase screen on top of a base premium activity that owns the price, trial
 * and note views and the billing actions. setupViews must run first: it binds every view, attaches
 * this activity as the click listener and starts with the weekly plan selected. Each plan tap then
 * goes through onClick, which records the plan with selectPlan and recolours the screen with
 * highlightPlan. The back button and the system back key share navigateBack, which either opens
 * the main screen (with or without an ad step) or just closes.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.activitys

import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import appconfig.AppConstants
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dalrezo.richads.networking.basesdk.app.OpenApplication
import com.rallavo.libbase.premium.PremiumMemberActivityNewBase
import com.wxiwei.office.officereader.R
import common.IntentExtras
import ads.AdActivityLauncher
import app.tracking.EventTracker
import java.util.Date

class PremiumActivity : PremiumMemberActivityNewBase(), View.OnClickListener, PurchasesUpdatedListener {
    override fun getLayoutId(): Int = R.layout.activity_premium_member_new

    /**
     * Plan rows, null until setupViews binds them; highlightPlan compares its argument to these by
     * reference to decide which plan is selected.
     */
    var yearlyLayout: LinearLayout? = null
    var monthlyLayout: LinearLayout? = null
    var weeklyLayout: LinearLayout? = null

    /**
     * Plan title texts, recoloured together with the price of their plan.
     */
    var yearlyLabel: TextView? = null
    var monthlyLabel: TextView? = null
    var weeklyLabel: TextView? = null

    override fun setupViews() {
        // Calls super first, so the base class sets up before the views below are bound and the
        // inherited view fields are filled in.
        super.setupViews()

        totalPriceView = findViewById(R.id.tv_3month_price)
        // Keeps any paint flags already set and adds strike-through, so this price shows crossed
        // out.
        totalPriceView!!.setPaintFlags(totalPriceView!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

        yearlyPriceView = findViewById(R.id.tv_year_price)
        weeklyEquivalentView = findViewById(R.id.tv_week_equal_price)
        monthlyPriceView = findViewById(R.id.tv_month_price)
        weekPlanView = findViewById(R.id.tv_week_price)
        yearlyLabel = findViewById(R.id.tv_a_year)
        monthlyLabel = findViewById(R.id.tv_a_month)
        weeklyLabel = findViewById(R.id.tv_3month)
        weeklyLayout = findViewById(R.id.layout_499_price)
        weeklyLayout!!.setOnClickListener(this)
        yearlyLayout = findViewById(R.id.layout_3months)
        yearlyLayout!!.setOnClickListener(this)
        restoreView = findViewById(2131363238)
        weekTrialBadge = findViewById(R.id.tv_try_off)
        termsView = findViewById(R.id.tv_t_card)
        monthlyLayout = findViewById(R.id.layout_month)
        // Every view bound here is used with !! in highlightPlan, so it must exist in the layout
        // or the first highlight throws.
        monthlyLayout!!.setOnClickListener(this)

        yearTrialView = findViewById(R.id.yearTrialView)
        monthTrialView = findViewById(R.id.monthTrialView)
        weekTrialView = findViewById(R.id.weekTrialView)

        findViewById<View>(R.id.tv_i_have_sub).setOnClickListener(this)
        findViewById<View>(R.id.btn_m_sub).setOnClickListener(this)
        findViewById<View>(R.id.img_back).setOnClickListener(this)

        adsNoteView = findViewById(R.id.btn_c)
        adsNoteView!!.setOnClickListener(this)

        // Sets the default to the weekly plan; the plan and its highlight are set together so the
        // stored plan matches what is coloured.
        selectPlan(PlanType.WEEKLY)
        highlightPlan(weeklyLayout!!)
    }

    /**
     * Goes back from the screen. When mainIntent is false it only finishes; otherwise it starts
     * the main activity, with an ad step when the stored flag allows.
     */
    fun navigateBack() {
        if (mainIntent) {
            val showAdPreByPremium = EventTracker.getInstance()
                .getBoolean(AppConstants.showAdPreKey, true)
            // Reads the extra from the activity's own intent; this must come before the local val
            // intent below, which hides the activity's intent for the rest of the block.
            val toolBack: String = if (intent.getStringExtra(IntentExtras.extraName) != null) {
                intent.getStringExtra(IntentExtras.extraName)!!
            } else {
                ""
            }
            val intent: Intent = Intent(this, SCAN23MainActivityPROSC::class.java)
            // A missing extra becomes "", so the extra is forwarded only when it holds text.
            if (!TextUtils.isEmpty(toolBack)) {
                intent.putExtra(IntentExtras.extraName, toolBack)
            }
            if (showAdPreByPremium) {
                // Passes the current time in milliseconds before handing the intent to the ad
                // launcher, which then opens the main screen.
                OpenApplication.r(Date().getTime());
                AdActivityLauncher.launch(this, intent,true);
            } else {
                startActivity(intent)
                // finish() removes this screen from the back stack, so back from the main screen
                // does not come here again.
                finish()
            }
        } else {
            finish()
        }
    }


    // Colors the texts of the selected plan blue and the others black.
    fun highlightPlan(selectedLayout: View) {
        // Each branch sets all fourteen texts, so no colour from an earlier selection is left
        // behind; a view that is none of the three plan rows changes nothing.
        if (selectedLayout === monthlyLayout) {
            weeklyEquivalentView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            totalPriceView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            yearlyPriceView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            yearlyLabel!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            weekPlanView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            weeklyLabel!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            monthlyPriceView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            monthlyLabel!!.setTextColor(ContextCompat.getColor(this, R.color.blue))

            yearTrialView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            // restoreView is shown blue only with the yearly plan, next to the yearly prices.
            restoreView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            weekTrialBadge!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            termsView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            monthTrialView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            weekTrialView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
        } else if (selectedLayout === yearlyLayout) {
            weeklyEquivalentView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            totalPriceView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            yearlyPriceView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            yearlyLabel!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            restoreView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))

            weekPlanView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            weeklyLabel!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            monthlyPriceView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            monthlyLabel!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            yearTrialView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            monthTrialView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            weekTrialView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            weekTrialBadge!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            // With the yearly plan, the weekly equivalent and the struck-through total are shown
            // blue next to the yearly price.
            termsView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

        } else if (selectedLayout === weeklyLayout) {
            weeklyEquivalentView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            totalPriceView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            yearlyPriceView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            yearlyLabel!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            weekPlanView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            weeklyLabel!!.setTextColor(ContextCompat.getColor(this, R.color.blue))

            monthlyPriceView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            monthlyLabel!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            yearTrialView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            restoreView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))
            monthTrialView!!.setTextColor(ContextCompat.getColor(this, sg.bigo.ads.R.color.black))

            weekTrialView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            weekTrialBadge!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
            // The trial badge and terms text are shown blue only with the weekly plan.
            termsView!!.setTextColor(ContextCompat.getColor(this, R.color.blue))
        }
    }

    /**
     * Routes the system back key through navigateBack, so it acts the same as the back image.
     */
    override fun onBackPressed() {
        navigateBack()
    }

    override fun onClick(v: View) {
        // A view id not listed here does nothing.
        when (v.id) {
            R.id.layout_month -> {
                // For each plan row, the plan is stored before the highlight is redrawn; the same
                // pair of calls runs in setupViews for the default.
                selectPlan(PlanType.MONTHLY)
                highlightPlan(monthlyLayout as View)
            }

            R.id.btn_c -> {
                // The view bound as adsNoteView starts the purchase of the plan that is currently
                // selected.
                submitSubscription()
            }

            R.id.layout_499_price -> {
                selectPlan(PlanType.WEEKLY)
                highlightPlan(weeklyLayout as View)
            }

            R.id.layout_3months -> {
                selectPlan(PlanType.YEARLY)
                highlightPlan(yearlyLayout as View)
            }

            R.id.img_back -> navigateBack()

            // tv_i_have_sub restores earlier purchases, and btn_m_sub opens subscription
            // management; both are handled by the base class.
            R.id.tv_i_have_sub -> restorePurchases()

            R.id.btn_m_sub -> openManageSubscription()
        }
    }
}
