/*
 * Draws a white ring with a filled white disc inside it, sized to the view. A click becomes a call
 * to the listener's onCaptureClick. With no listener set, a click does nothing.
 */
package com.pelveno.scan.scannerdocumentview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round shutter button of the camera screens. A click asks the listener to capture.
 */
public final class CaptureIconView extends View {

    /**
     * The scanner overrides onCapture, the AI camera onCaptureClick; the button calls
     * onCaptureClick, which by default hands on to onCapture. The result is unused.
     */
    public interface CaptureListener {
        /**
         * Both methods have defaults. A listener that overrides neither still compiles, and its
         * clicks do nothing.
         */
        default boolean onCapture() {
            return false;
        }

        default boolean onCaptureClick() {
            return onCapture();
        }
    }

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until setCaptureListener; the click handler checks for that.
     */
    private CaptureListener captureListener;

    public CaptureIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        fillPaint.setColor(Color.WHITE);
        setClickable(true);
        setOnClickListener(v -> {
            if (captureListener != null) {
                captureListener.onCaptureClick();
            }
        });
    }

    public void setCaptureListener(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 200×160 px view at density 2 gives cx=100, cy=80 and an 8 px stroke. The
        // radius is 72 and the disc 57.6. The stroke is centred on the circle, so the ring's outer
        // edge sits at 76, inside the 80 px half-height.
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, ringPaint);
        canvas.drawCircle(cx, cy, radius * 0.8f, fillPaint);
    }
}
