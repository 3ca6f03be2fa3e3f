/*
 * Runs a four-page onboarding sequence in a full-screen, non-cancelable dialog with a ViewPager2,
 * a row of page indicators and an ad banner. setupPager fills the page and indicator lists, wires
 * indicator taps to the pager and registers a page callback. That callback keeps currentPage, the
 * button text, the indicator selection and the ad area in step with the visible page. Next moves
 * one page forward until the last page; there, like Skip, it calls the DismissCallback if one is
 * set and dismisses the dialog.
 */
package com.pro.pdf.reader.pdfviewer.pdfscannerapp.onb.ui;

import ae.IndicatorAdapter;
import ae.OnboardingPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import appconfig.AppPrefs;

import be.IndicatorItem;
import onboarding.OnboardingItem;

import com.base.BaseDialogFragmentNav;
import com.dalrezo.richads.networking.ads.FlexibleBannerOnboard2;
import com.wxiwei.office.officereader.R;

import java.util.ArrayList;

public class OnboardingDialogFragment extends BaseDialogFragmentNav {

    public interface DismissCallback {
        void onFinished();
    }

    /**
     * Null when the no-argument constructor was used; finishing then only dismisses.
     */
    private DismissCallback listener;

    /**
     * The callback is held only in this field, so an instance the framework recreates through the
     * no-argument constructor has none.
     */
    public OnboardingDialogFragment(DismissCallback listener) {
        this.listener = listener;
    }

    private ViewPager2 pager;
    private IndicatorAdapter indicatorAdapter;
    private FlexibleBannerOnboard2 adBanner;
    private LinearLayout adContainer;
    private ArrayList<OnboardingItem> pages = new ArrayList<>();
    private ArrayList<IndicatorItem> indicators = new ArrayList<>();
    /**
     * Index of the visible page, updated by page selection, indicator taps and Next; Next reads it
     * to decide whether to advance or finish.
     */
    int currentPage = 0;

    private RecyclerView indicatorList;
    private TextView titleView;
    private TextView skipButton;
    private View nextButton;

    /**
     * @see BaseDialogFragmentNav#applyWindowStyle()
     */
    @Override
    public void applyWindowStyle() {
        // Makes the window transparent and undimmed, draws it behind the system bars, uses light
        // status bar icons and hides the navigation bar in sticky immersive mode.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    public OnboardingDialogFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_onboarding_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupPager();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Back presses and outside taps cannot close the dialog, so Skip and Next are the only
            // ways out.
            getDialog().setCancelable(false);
        }
    }

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.title);
        skipButton = view.findViewById(R.id.skip);
        nextButton = view.findViewById(R.id.next);
        indicatorList = view.findViewById(R.id.indicator_list);
        pager = view.findViewById(R.id.pager_onboarding);
        adBanner = view.findViewById(R.id.onboard_adview);
        adContainer = view.findViewById(R.id.ad_container);
        skipButton.setOnClickListener(v -> onSkipClicked(v));
        nextButton.setOnClickListener(v -> onNextClicked(v));
    }

    private void populateItems() {
        // Both lists are cleared first so a recreated view does not append a second set of pages.
        pages.clear();
        pages.add(new OnboardingItem(
                R.drawable.img_ob_1,
                requireContext().getResources().getString(R.string.txt_intro_1),
                ""));
        pages.add(new OnboardingItem(
                R.drawable.img_ob_2,
                requireContext().getResources().getString(R.string.txt_intro_2),
                ""));
        // The third page has no title text, and onPageSelected treats index 2 specially for
        // non-premium users.
        pages.add(new OnboardingItem(
                R.drawable.img_ob_2,
                "",
                ""));
        pages.add(new OnboardingItem(
                R.drawable.img_ob_3,
                requireContext().getResources().getString(R.string.txt_intro_3),
                ""));

        // One indicator per page; the counts must match because the same position indexes both the
        // pager and the indicator adapter.
        indicators.clear();
        indicators.add(new IndicatorItem(R.drawable.ic_indicator_onb_selected_1, R.drawable.ic_indicator_onb_unselected_1));
        indicators.add(new IndicatorItem(R.drawable.ic_indicator_onb_selected_1, R.drawable.ic_indicator_onb_unselected_1));
        indicators.add(new IndicatorItem(R.drawable.ic_indicator_onb_selected_1, R.drawable.ic_indicator_onb_unselected_1));
        indicators.add(new IndicatorItem(R.drawable.ic_indicator_onb_selected_1, R.drawable.ic_indicator_onb_unselected_1));
    }

    private void setupPager() {
        populateItems();
        indicatorAdapter = new IndicatorAdapter(requireContext(), indicators, new IndicatorAdapter.OnIndicatorClickListener() {
            @Override
            public void onIndicatorClick(int position) {
                currentPage = position;
                pager.setCurrentItem(position);
            }
        });
        indicatorList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        indicatorList.setAdapter(indicatorAdapter);
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(requireActivity(), pages);
        pager.setAdapter(adapter);
        // Keeps one page on each side of the visible one built.
        pager.setOffscreenPageLimit(1);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPage = position;
                // Traced with four pages: positions 0 and 1, and 2 for premium users, take this
                // branch; 2 for non-premium users takes the next one; only 3 reaches the last
                // branch. Skip is hidden in all three.
                if (position < pages.size() - 1 && (position != 2 || AppPrefs.isPremium())) {
                    titleView.setText(getResources().getString(R.string.txt_continue));
                    skipButton.setVisibility(View.GONE);
                    titleView.setVisibility(View.VISIBLE);
                    indicatorList.setVisibility(View.VISIBLE);
                } else if (position == 2 && !AppPrefs.isPremium()) {
                    titleView.setVisibility(View.GONE);
                    skipButton.setVisibility(View.GONE);
                    indicatorList.setVisibility(View.GONE);
                } else {
                    titleView.setText(getResources().getString(R.string.txt_continue));
                    titleView.setVisibility(View.VISIBLE);
                    skipButton.setVisibility(View.GONE);
                    indicatorList.setVisibility(View.VISIBLE);
                }
                // Pages 1 and 2 hide the ad area. On pages 0 and 3 it shows for non-premium users,
                // and only page 3 reloads the banner, since 0 is the only other position reaching
                // this branch.
                if (position == 1 || position == 2) {
                    if (adContainer != null) adContainer.setVisibility(View.GONE);
                } else {
                    if (adBanner != null && adContainer != null && !AppPrefs.isPremium()) {
                        adContainer.setVisibility(View.VISIBLE);
                        if (position != 0) {
                            adBanner.reloadAd();
                        }
                    }
                }
                // This final check sets the button text whatever the branches above chose:
                // Continue on positions 0 to 2, Get started on the last page.
                if (position < pages.size() - 1) {
                    titleView.setText(getResources().getString(R.string.txt_continue));
                } else {
                    titleView.setText(getResources().getString(R.string.get_started));
                }
                indicatorList.scrollToPosition(position);
                // Keeps the indicator row scrolled to and highlighting the page, whether it was
                // reached by swipe, Next or an indicator tap.
                indicatorAdapter.setSelectedPosition(position);
            }
        });

    }

    private void onSkipClicked(View v) {
        if (listener != null) listener.onFinished();
        // Dismissing with state loss allowed keeps the call from throwing after the host has saved
        // its state.
        dismissAllowingStateLoss();
    }

    private void onNextClicked(View v) {
        // Trace: on page 2, currentPage becomes 3 and the pager moves; on page 3 the listener is
        // called and the dialog closes.
        if (currentPage < pages.size() - 1) {
            currentPage++;
            pager.setCurrentItem(currentPage);
            indicatorList.scrollToPosition(currentPage);
        } else {
            if (listener != null) listener.onFinished();
            dismissAllowingStateLoss();
        }
    }
}
