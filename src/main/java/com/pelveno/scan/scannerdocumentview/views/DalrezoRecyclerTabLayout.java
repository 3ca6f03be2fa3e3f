/*
 * Links a ViewPager to a horizontal RecyclerView of tabs. setUpWithAdapter stores the adapter,
 * marks the pager's current page and listens to the pager. Every scroll or page change goes
 * through select, which writes the indicator position into the adapter, rebinds the tabs and
 * scrolls the chosen tab into view. The tabs read getCurrentIndicatorPosition when they bind.
 * select reads the adapter field, so setUpWithAdapter must run before any pager event reaches it.
 */
package com.pelveno.scan.scannerdocumentview.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal tab strip for a ViewPager. The adapter draws the tabs; the strip keeps the
 * adapter's indicator position on the pager's page and scrolls the selected tab into view.
 */
public class DalrezoRecyclerTabLayout extends RecyclerView {
    private Adapter<?> adapter;
    /**
     * Example with the default 0.6: dragging from page 2 to 0.7 of the way marks tab 3. Dropping
     * back to 0.5 marks tab 2 again. Exactly 0.6 still counts as page 2.
     */
    private float positionThreshold = 0.6f;

    public DalrezoRecyclerTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public DalrezoRecyclerTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** How far (0..1) the pager must be dragged towards the next page before that tab is marked. */
    public void setPositionThreshold(float positionThreshold) {
        this.positionThreshold = positionThreshold;
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        setAdapter(adapter);
        ViewPager pager = adapter.getViewPager();
        // The indicator starts at -1, so this first call always differs and marks the current page
        // at once.
        select(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires on every frame of a drag. The threshold decides which of
                // the two pages in view owns the indicator.
                select(positionOffset > positionThreshold ? position + 1 : position);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        // Skips unchanged positions, so the many scroll frames within one page do not rebind every
        // tab.
        if (position == adapter.getCurrentIndicatorPosition()) return;
        adapter.setCurrentIndicatorPosition(position);
        // Rebinds all tabs, so both the old and the new selected tab redraw.
        adapter.notifyDataSetChanged();
        scrollToPosition(position);
    }

    /** The tabs of a DalrezoRecyclerTabLayout; the tab at getCurrentIndicatorPosition() is the selected one. */
    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {
        private final ViewPager viewPager;
        /**
         * -1 means no tab is selected until the layout's first select.
         */
        private int currentIndicatorPosition = -1;

        public Adapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public int getCurrentIndicatorPosition() {
            return currentIndicatorPosition;
        }

        public void setCurrentIndicatorPosition(int currentIndicatorPosition) {
            this.currentIndicatorPosition = currentIndicatorPosition;
        }
    }
}
