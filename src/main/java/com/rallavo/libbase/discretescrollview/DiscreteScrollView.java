/*
 * A LinearSnapHelper centres the nearest item after a swipe. currentPosition changes through
 * setCurrentItem, which two paths reach: scrollToPosition, and the scroll state turning idle.
 * onLayout sizes the side padding so any item can sit in the middle. Listeners hear only real
 * changes of position.
 */
package com.rallavo.libbase.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list that keeps one item in the centre: a swipe snaps to the nearest item, and
 * whenever the centred item changes (by a swipe or by scrollToPosition) the item-changed
 * listeners hear its position.
 */
public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }

    /**
     * Duplicates are allowed and each copy is called. Callbacks iterate over a copy, so a listener
     * can add listeners during a callback.
     */
    private final List<OnItemChangedListener<ViewHolder>> itemChangedListeners = new ArrayList<>();
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private final LinearLayoutManager layoutManager;
    /**
     * NO_POSITION (-1) until the first change.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // Items stay visible in the side padding, while the padding itself fixes where the centred
        // item sits.
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnItemChangedListener(@NonNull OnItemChangedListener<ViewHolder> listener) {
        itemChangedListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        // Offset 0 puts the item at the padded start, which is the centre. Example: width 1080 and
        // item 600 give a side padding of 240, so the item spans 240..840 around centre 540.
        layoutManager.scrollToPositionWithOffset(position, 0);
        setCurrentItem(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // There is no animation: a smooth scroll jumps just like scrollToPosition.
        scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Side padding of half the free space lets the first and the last item reach the centre.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            // Only the first laid-out child is measured, so the centring fits items as wide as
            // that child.
            int side = Math.max(0, (getWidth() - child.getWidth()) / 2);
            // setPadding asks for another layout. Changing it only when the value differs keeps
            // layout from repeating.
            if (side != getPaddingLeft()) {
                setPadding(side, getPaddingTop(), side, getPaddingBottom());
                if (currentPosition != NO_POSITION) {
                    // The new padding shifts the content, so the current item is placed again to
                    // stay centred.
                    layoutManager.scrollToPositionWithOffset(currentPosition, 0);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            // Once scrolling stops, the snap helper's view nearest the centre is the current item.
            View centred = snapHelper.findSnapView(layoutManager);
            if (centred != null) {
                setCurrentItem(getChildAdapterPosition(centred));
            }
        }
    }

    private void setCurrentItem(int position) {
        // NO_POSITION can come from a view that is leaving the adapter, and a repeat of the same
        // position is not a change. Neither one reaches the listeners.
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        // Null when the item is not laid out yet, for example after scrollToPosition before
        // layout. Listeners still receive the position.
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener<ViewHolder> listener : new ArrayList<>(itemChangedListeners)) {
            listener.onCurrentItemChanged(holder, position);
        }
    }
}
