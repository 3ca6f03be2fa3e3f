/*
 * Darkens the whole view with translucent black and cuts a rounded transparent window through it.
 * onSizeChanged records the horizontal edges and the height, and updateTransparentRegion derives
 * the window from them. Both onDraw and getTransparentRegion rebuild the window before using it,
 * so it follows the latest size and the checkMatchScan mode.
 */
package com.dalrezo.chat.image.libai.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {


    /**
     * Black at alpha 150 of 255, about 59% opaque over whatever lies behind the view.
     */
    public Paint backgroundPaint;
    public Paint clearPaint;
    //transparent region
    public RectF transparentRegion;
    public Path roundRectPath;
    /**
     * Picks the strip or the square window. setCheckMatchScan sets it and also redraws; writing
     * this public field directly does not trigger a redraw.
     */
    public boolean checkMatchScan = false;
    /**
     * These stay 0 until the first onSizeChanged, so a region built before layout is the empty
     * rect 0,0,0,0.
     */
    public float leftEdge = 0;
    public float rightEdge = 0;
    public int height = 0;

    public OverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }


    /**
     * Runs once from the constructor, so onDraw never meets null paints or a null path. The CLEAR
     * mode on clearPaint erases pixels under the path instead of painting over them.
     */
    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAlpha(150);

        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        roundRectPath = new Path();
    }

    /**
     * Valid once the view has a size; the region is rebuilt here and in onDraw. The int casts
     * truncate the float edges.
     */
    public Rect getTransparentRegion() {
        updateTransparentRegion();
        return new Rect((int) transparentRegion.left, (int) transparentRegion.top, (int) transparentRegion.right, (int) transparentRegion.bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateTransparentRegion();
        // The path is reset first so windows from earlier frames don't pile up in it.
        roundRectPath.reset();


        // 50px corner radius on both axes, not scaled by screen density.
        roundRectPath.addRoundRect(transparentRegion, 50f, 50f, Path.Direction.CW);

        // The whole view is filled first so that the clear path drawn next can remove that fill
        // inside the window.
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);

        canvas.save();
        canvas.drawPath(roundRectPath, clearPaint);
        canvas.restore();
    }

    private void updateTransparentRegion() {
        // scan mode cuts out a strip a third as tall as it is wide, otherwise a square
        if (checkMatchScan) {
            // With width 1080, the edges are 50 and 1030, so the strip is 980 wide and 326.67
            // tall; in a 1920-tall view its top is (1920-326.67)/2 = 796.67.
            float regionHeight = (rightEdge - leftEdge) / 3.0f;
            float regionTop = (height - regionHeight) / 2;
            transparentRegion = new RectF(leftEdge, regionTop, rightEdge, regionTop + regionHeight);
        } else {
            // Same example: a 980 square with its top at 470. If the view is shorter than this
            // width, the top goes negative and the square extends past the top and bottom.
            float regionHeight = (rightEdge - leftEdge);
            float regionTop = (height - regionHeight) / 2;
            transparentRegion = new RectF(leftEdge, regionTop, rightEdge, regionTop + regionHeight);
        }
    }

    @Override
    public void onSizeChanged(final int width, final int height, final int oldw, final int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // Fixed 50px inset on the left and right only; the vertical position comes from centering
        // in updateTransparentRegion.
        int margin = 50;
        leftEdge = margin;
        rightEdge = width - margin;
        this.height = height;

    }

    public void setCheckMatchScan(boolean checkMatchScan) {
        this.checkMatchScan = checkMatchScan;
        // The redraw rebuilds the region in the new mode inside onDraw.
        invalidate();
    }


}
