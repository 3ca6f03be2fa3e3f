/*
 * Holds a sticker's transform matrix and horizontal-flip flag, and maps the content-space bounds,
 * corners and centre into view coordinates through that matrix; contains() inverts the matrix to
 * hit-test a view point, and drawWithMatrix() applies the matrix, then the flip around the content
 * centre.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Stand-in for the StickerView library's Sticker (wuapnjie StickerView, not served; see
 * com.xiaopo.flying.sticker.StickerView): content drawn through its own matrix, so it can be moved,
 * scaled, rotated and flipped on the view.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;
    private StickerType type;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public StickerType getType() {
        return type;
    }

    public void setType(StickerType type) {
        this.type = type;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flipped) {
        flippedHorizontally = flipped;
    }

    /** The sticker's bounds mapped to view coordinates. */
    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    /** Corners in view coordinates: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    public float[] getMappedCorners() {
        float[] pts = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(pts);
        return pts;
    }

    public PointF getMappedCenterPoint() {
        float[] c = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(c);
        return new PointF(c[0], c[1]);
    }

    /** Whether the view point (x, y) falls on the sticker. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }

    /** Draws the content with the matrix applied and the flip around the content's centre. */
    protected void drawWithMatrix(Canvas canvas, Runnable content) {
        canvas.save();
        canvas.concat(matrix);
        if (flippedHorizontally) {
            canvas.scale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        }
        content.run();
        canvas.restore();
    }
}
