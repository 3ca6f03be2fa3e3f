/*
 * Shows a three-page onboarding walkthrough in a dialog fragment, with a pager, dot tabs, a page
 * indicator, skip and continue buttons, and an ad container. onViewCreated calls initViews, which
 * finds the views, wires the buttons, builds the items, attaches the pager adapter and then
 * restyles the tab dots. The empty afterViewInit runs after that. Continue moves one page forward
 * through navigateNext, which also toggles the ad container and dismisses the dialog from the last
 * page. Skip dismisses at once, and show adds the fragment through a transaction that allows state
 * loss.
 */
package com.zaltetix.onbding.ondoarding

import onboarding.OnboardingItem
import onboarding.OnboardingPagerAdapter
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.zaltetix.onbding.R
import com.dalrezo.richads.networking.ads.FlexibleBannerOnboard2
import com.google.android.material.tabs.TabLayout
import com.ravindu1024.indicatorlib.ViewPagerIndicator
import com.rallavo.libbase.base.BaseDialogFragment
import transformer.PageTransformer

open class OnboardingDialogBase : BaseDialogFragment() {

    companion object {}

    lateinit var viewPager: ViewPager
    lateinit var pagerIndicator: ViewPagerIndicator
    lateinit var skipButton: View
    lateinit var continueButton: TextView
    lateinit var tabLayout: TabLayout
    lateinit var items: ArrayList<OnboardingItem>
    lateinit var adBanner: FlexibleBannerOnboard2
    lateinit var adContainer: LinearLayout
    /**
     * The position is the page being left, not the target. Continue on page 0 hides the ad
     * container and moves to page 1. On page 1 it shows the container and moves to page 2. On page
     * 2, which equals items.size - 1, it dismisses the dialog. Items must already be built, or the
     * lateinit access throws.
     */
    fun navigateNext(position: Int) {


        if (position == 0) {
            adContainer.visibility = View.GONE

        } else {
            adContainer.visibility = View.VISIBLE
        }

        if (position == items.size - 1) {
            dismissAllowingStateLoss();
        } else {
            viewPager.setCurrentItem(position + 1);
        }
    }

    /**
     * Subclasses can return another layout, but it must still contain every view id that initViews
     * looks up.
     */
    open fun getLayoutId(): Int {
        return R.layout.dialog_onboarding_base

    }

    /**
     * Each call replaces the items field with a new list and also returns it. Reading resources
     * requires the fragment to be attached.
     */
    fun buildOnboardingItems(): ArrayList<OnboardingItem> {
        items = ArrayList()
        items.add(
            OnboardingItem(
                R.drawable.img_onboarding_cover_1,
                resources.getString(R.string.title_cover_onb_1),
                resources.getString(R.string.discription_onb_1)
            )
        )
        items.add(
            OnboardingItem(
                R.drawable.img_onboarding_cover_2,
                resources.getString(R.string.title_cover_onb_2),
                resources.getString(R.string.discription_onb_2)
            )
        )
        items.add(
            OnboardingItem(
                R.drawable.img_onboarding_cover_3,
                resources.getString(R.string.title_cover_onb_3),
                resources.getString(R.string.discription_onb_3)
            )
        )
        return items

    }

    fun initViews(view: View) {
        viewPager = view.findViewById(R.id.vp_onboarding)
        tabLayout = view.findViewById(R.id.tabdots)
        pagerIndicator = view.findViewById(R.id.pager_indicator)
        skipButton = view.findViewById(R.id.btn_skip)
        continueButton = view.findViewById(R.id.btn_continue_onboarding)
        var content = SpannableString(getString(R.string.txt_continue))
        // The underline covers the whole text, from index 0 to its length, with no span flags.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        continueButton.text = content
        // With autoRefresh true, the tabs are rebuilt when setupPager later sets the adapter, so
        // the dots are styled after it.
        tabLayout.setupWithViewPager(viewPager, true);

        skipButton.setOnClickListener {
            dismissDialog()
        }
        continueButton.setOnClickListener {
            navigateNext(viewPager.currentItem)
        }
        adBanner = view.findViewById(R.id.onboard_adview)
        adContainer = view.findViewById(R.id.ll_ad_root)
        // Order matters here. Items must exist before setupPager builds the adapter from them, and
        // the dots can only be styled once the adapter has created the tabs.
        buildOnboardingItems();
        setupPager();
        styleTabDots();
    }

    fun afterViewInit(view: View) {}

    fun setupPager() {
        // requireActivity throws if the fragment is not attached to an activity.
        var adapter = OnboardingPagerAdapter(items, requireActivity())
        viewPager.setAdapter(adapter)
        pagerIndicator.setPager(viewPager)
        // Passing true makes the pager draw pages from last to first for this transformer.
        viewPager.setPageTransformer(true, PageTransformer());

    }

    fun styleTabDots() {
        // The first child of the TabLayout is its tab strip. Each tab it visits gets zero weight,
        // a width of 10 and an end margin of 12, in pixels, so the dots stop stretching across the
        // width. With three tabs, indices 0 and 1 are changed and the last tab keeps its
        // parameters.
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount - 1) {
            val tab = tabStrip.getChildAt(i)
            val layoutParams = tab.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0f
            layoutParams.marginEnd = 12
            layoutParams.width = 10
            tab.layoutParams = layoutParams
            tabLayout.requestLayout()
        }
    }
    fun dismissDialog(){
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)
        afterViewInit(view)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss does not throw if the host has already saved its state, but the
        // added dialog may then be lost when that state is restored.
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }
}
