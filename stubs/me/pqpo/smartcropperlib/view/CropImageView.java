package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for SmartCropper's CropImageView (not served): shows the image to crop fitted in the
 * view with the crop quad over it (left-top, right-top, right-bottom, left-bottom, in bitmap
 * pixels); a corner is moved by dragging it.
 */
public class CropImageView extends AppCompatImageView {
    private static final float TOUCH_RADIUS_DP = 32;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap imageToCrop;
    private Point[] cropPoints;
    private boolean showGuideLine = true;
    private int dragged = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        linePaint.setColor(Color.parseColor("#00C8FF"));
        linePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        linePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setColor(Color.WHITE);
        guidePaint.setColor(Color.argb(120, 255, 255, 255));
        guidePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setShowGuideLine(boolean showGuideLine) {
        this.showGuideLine = showGuideLine;
        invalidate();
    }

    /** Shows the bitmap with the whole image as the crop quad. */
    public void setImageToCrop(Bitmap bitmap) {
        imageToCrop = bitmap;
        setImageBitmap(bitmap);
        // SmartCropper's own view places the quad on the edges it detects in the bitmap; this stub
        // always starts from the whole image.
        setFullImgCrop();
    }

    public Point[] getCropPoints() {
        if (cropPoints == null) return null;
        Point[] copy = new Point[cropPoints.length];
        for (int i = 0; i < copy.length; i++) copy[i] = new Point(cropPoints[i]);
        return copy;
    }

    public void setCropPoints(Point[] points) {
        if (points == null || points.length != 4) {
            setFullImgCrop();
            return;
        }
        cropPoints = new Point[4];
        for (int i = 0; i < 4; i++) cropPoints[i] = new Point(points[i]);
        invalidate();
    }

    public void setFullImgCrop() {
        if (imageToCrop == null) return;
        int w = imageToCrop.getWidth();
        int h = imageToCrop.getHeight();
        cropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        invalidate();
    }

    /** Scale, then x and y offset of the fitted image in the view. */
    private float[] imageTransform() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return new float[]{values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X],
                values[Matrix.MTRANS_X] + getPaddingLeft(), values[Matrix.MTRANS_Y] + getPaddingTop()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropPoints == null) return;
        float[] t = imageTransform();
        Path path = new Path();
        for (int i = 0; i < 4; i++) {
            float x = cropPoints[i].x * t[0] + t[1];
            float y = cropPoints[i].y * t[0] + t[2];
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
        if (showGuideLine) {
            for (int k = 1; k < 3; k++) {
                float f = k / 3f;
                canvas.drawLine(lerpX(0, 3, f, t), lerpY(0, 3, f, t), lerpX(1, 2, f, t), lerpY(1, 2, f, t), guidePaint);
                canvas.drawLine(lerpX(0, 1, f, t), lerpY(0, 1, f, t), lerpX(3, 2, f, t), lerpY(3, 2, f, t), guidePaint);
            }
        }
        canvas.drawPath(path, linePaint);
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (Point p : cropPoints) {
            canvas.drawCircle(p.x * t[0] + t[1], p.y * t[0] + t[2], radius, handlePaint);
            canvas.drawCircle(p.x * t[0] + t[1], p.y * t[0] + t[2], radius, linePaint);
        }
    }

    private float lerpX(int a, int b, float f, float[] t) {
        return (cropPoints[a].x + (cropPoints[b].x - cropPoints[a].x) * f) * t[0] + t[1];
    }

    private float lerpY(int a, int b, float f, float[] t) {
        return (cropPoints[a].y + (cropPoints[b].y - cropPoints[a].y) * f) * t[0] + t[2];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropPoints == null || imageToCrop == null) return super.onTouchEvent(event);
        float[] t = imageTransform();
        float bx = (event.getX() - t[1]) / t[0];
        float by = (event.getY() - t[2]) / t[0];
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = -1;
                float limit = TOUCH_RADIUS_DP * getResources().getDisplayMetrics().density / t[0];
                for (int i = 0; i < 4; i++) {
                    float d = (float) Math.hypot(cropPoints[i].x - bx, cropPoints[i].y - by);
                    if (d <= limit) {
                        limit = d;
                        dragged = i;
                    }
                }
                return dragged >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragged < 0) return false;
                cropPoints[dragged].set(Math.round(Math.max(0, Math.min(imageToCrop.getWidth(), bx))),
                        Math.round(Math.max(0, Math.min(imageToCrop.getHeight(), by))));
                invalidate();
                return true;
            default:
                dragged = -1;
                return true;
        }
    }
}
