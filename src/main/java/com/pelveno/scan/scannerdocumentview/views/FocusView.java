/*
 * Overlays the camera preview and turns the release point of a tap into a focus request. It stores
 * the point, shows the mark there and calls the listener's onFocus with it. The camera side
 * reports back through setStatusFocus and hides the mark with setFocusVisible. onDraw centres the
 * current drawable on the stored point each time it runs.
 */
package com.pelveno.scan.scannerdocumentview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelveno.scan.scannerdocumentview.R;

import listener.FocusListener;

/**
 * Overlay over the camera preview: a tap shows the focus mark there and asks the listener to
 * focus at that point; the mark turns to the done icon when focusing succeeded.
 */
public final class FocusView extends View {
    private FocusListener focusListener;
    private Drawable focusMark;
    private float focusX;
    private float focusY;
    /**
     * False until the first tap. setFocusVisible(false) hides the mark but keeps the last point.
     */
    private boolean focusVisible;

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        focusMark = ContextCompat.getDrawable(context, R.drawable.ic_focus);
    }

    public void setFocusListener(FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    /** Shows the mark as focusing (false) or focused (true). */
    public void setStatusFocus(boolean focused) {
        // A new drawable is fetched on every call. It gets its bounds only in onDraw, which is why
        // onDraw sets them each time.
        focusMark = ContextCompat.getDrawable(getContext(), focused ? R.drawable.ic_focus_done : R.drawable.ic_focus);
        invalidate();
    }

    public void setFocusVisible(boolean visible) {
        focusVisible = visible;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release acts, so a drag focuses where the finger lifts. A tap does not reset
        // the icon: after a success, the next tap shows the done icon until setStatusFocus(false)
        // is called.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            focusX = event.getX();
            focusY = event.getY();
            focusVisible = true;
            invalidate();
            if (focusListener != null) {
                focusListener.onFocus(focusX, focusY);
            }
            // Runs any click listener and the accessibility click event after the focus request.
            performClick();
        }
        // Returning true for every action, DOWN included, keeps the gesture coming to this view
        // until its UP.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!focusVisible || focusMark == null) return;
        // The mark is 64 dp square: 32 dp each side of the point. At density 2.75 that is 88 px
        // each way. Near an edge, part of it falls outside the view and is clipped.
        int half = (int) (32 * getResources().getDisplayMetrics().density);
        focusMark.setBounds((int) focusX - half, (int) focusY - half, (int) focusX + half, (int) focusY + half);
        focusMark.draw(canvas);
    }
}
