/*
 * Draws a translucent filled, outlined four-sided shape whose corners glide to new positions.
 * setPoints snapshots the current corners as the start, stores the new ones as the target and
 * restarts a 300 ms animator. Each animator frame interpolates every corner between start and
 * target, rebuilds the path and requests a redraw, and onDraw then paints that path. Both
 * constructors seed four zero corners so the path code can read indices 0 to 3 before any points
 * arrive.
 */
package com.pelveno.scan.scannerdocumentview.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.core.content.ContextCompat;

import com.pelveno.scan.scannerdocumentview.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A custom view for scanning 4 point visually
 */
public final class ScanView extends View {

    private final Paint strokePaint = new Paint();
    private final Paint fillPaint;
    /**
     * Corners the animation ends on; a copy of the last list passed to setPoints.
     */
    private ArrayList<PointF> targetPoints;
    /**
     * Corners the animation starts from, copied from currentPoints each time setPoints runs.
     */
    private ArrayList<PointF> startPoints;
    /**
     * Corners last drawn; each animation frame replaces its four entries, and getPoint hands out
     * this same list.
     */
    private ArrayList<PointF> currentPoints;
    private final Path path;
    private final ValueAnimator animator;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int color = R.color.scan_color;

        this.strokePaint.setColor(ContextCompat.getColor(context, color));
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(5f);
        this.strokePaint.setStyle(Paint.Style.STROKE);

        this.fillPaint=new Paint();
        this.fillPaint.setColor(ContextCompat.getColor(context, color));
        // Alpha 80 of 255 keeps the fill see-through while the stroke stays opaque.
        this.fillPaint.setAlpha(80);

        this.targetPoints = new ArrayList<>();
        this.startPoints = new ArrayList<>();
        this.currentPoints = new ArrayList<>();
        // Four placeholder corners at the origin, because updatePath and the update listener read
        // indices 0 to 3.
        this.currentPoints.add(new PointF(0,0));
        this.currentPoints.add(new PointF(0,0));
        this.currentPoints.add(new PointF(0,0));
        this.currentPoints.add(new PointF(0,0));

        this.path = new Path();
        this.animator = ValueAnimator.ofFloat(0, 1);

        setupAnimator();
    }
    private void setupAnimator() {
        // These control points shape the eased 0-to-1 value that the update listener reads as t.
        PathInterpolator interpolator = new PathInterpolator(0.8f, 0.35f, 0.0f, 1.0f);

        animator.setInterpolator(interpolator);
        animator.setDuration(300);

        animator.addUpdateListener(animation -> {
            // Past this check each list must hold at least four points, since the loop reads
            // indices 0 to 3.
            if (targetPoints.size() == 0 || startPoints.size() == 0 || currentPoints.size() == 0) return;

            for (int i = 0; i < 4; i++) {
                PointF s = startPoints.get(i);
                PointF e = targetPoints.get(i);
                float t = (float) animation.getAnimatedValue();

                float x = lerp(s.x, e.x, t);
                float y = lerp(s.y, e.y, t);

                // A new PointF is stored instead of changing the old one, because startPoints is a
                // shallow copy of this list and shares its PointF objects, so editing them in
                // place would move the start of the running animation.
                currentPoints.set(i, new PointF(x, y));
            }

            updatePath();
            invalidate();
        });
    }
    /**
     * Linear interpolation: with a=10, b=30 and t=0.25 the result is 10 + 0.25*20 = 15; t=0 gives
     * a and t=1 gives b.
     */
    private float lerp(float a, float b, float t) {
        return a + t * (b - a);
    }
    public List<PointF> getPoint(){
        // Returns the live list, so it shows mid-animation positions and later frames keep
        // changing its entries.
        return this.currentPoints;
    }
    public float[] getViewPort(){
        // Width and height in pixels, in that order; both are 0 before the view is laid out.
        return new float[]{getWidth(), getHeight()};
    }
    private void updatePath() {
        path.reset();

        // Corners are joined in list order 0-1-2-3, so they must be given in order around the
        // shape or the outline crosses itself.
        path.moveTo(currentPoints.get(0).x, currentPoints.get(0).y);
        path.lineTo(currentPoints.get(1).x, currentPoints.get(1).y);
        path.lineTo(currentPoints.get(2).x, currentPoints.get(2).y);
        path.lineTo(currentPoints.get(3).x, currentPoints.get(3).y);
        path.close(); // Quay về điểm 1 + (tùy chọn) tô màu
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) return;
        // Fill is drawn first and stroke second, so the outline sits on top of the fill.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

    public void setPoints(List<PointF> newPoints) {
        // An empty list is ignored; any other list needs at least four points for the animation
        // loop.
        if (newPoints.isEmpty()) return;
        this.targetPoints = new ArrayList<>(newPoints);
        // With no current corners, the start becomes equal to the target, so the shape appears in
        // place without gliding.
        if (currentPoints.isEmpty()) {
            this.currentPoints = new ArrayList<>(targetPoints);
        }
        // Starting from currentPoints rather than the old target means a call made during a
        // running animation continues from the shape's present position.
        this.startPoints = new ArrayList<>(currentPoints);

        // Cancelling before starting restarts t from 0 even when the animator is already running.
        animator.cancel();
        animator.start();
    }
    /**
     * @see #ScanView(Context, AttributeSet)
     */
    public ScanView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.fillPaint=new Paint();

        this.targetPoints = new ArrayList<>();
        this.startPoints = new ArrayList<>();
        this.currentPoints = new ArrayList<>();
        this.currentPoints.add(new PointF(0,0));
        this.currentPoints.add(new PointF(0,0));
        this.currentPoints.add(new PointF(0,0));
        this.currentPoints.add(new PointF(0,0));

        this.path = new Path();
        this.animator = ValueAnimator.ofFloat(0, 1);

        // Unlike the two-argument constructor, this one takes both colors from a fixed color
        // string instead of the scan_color resource and does not override the fill alpha.
        this.strokePaint.setColor(Color.parseColor("#4000FFE0"));
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStrokeWidth(5f);
        this.strokePaint.setStyle(Paint.Style.STROKE);

        this.fillPaint.setColor(Color.parseColor("#4000FFE0"));
        setupAnimator();
    }
}
