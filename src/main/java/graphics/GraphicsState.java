/*
 * Holds the mutable drawing state: a transformation matrix, and a line width that starts at 1. The
 * matrix has no setter, so callers change it through the live reference that
 * getCurrentTransformationMatrix returns.
 */
package graphics;

import geometry.Matrix2;

/**
 * The graphics state of a content stream: the current transformation matrix and the line width.
 */
public final class GraphicsState implements Cloneable {
    private Matrix2 currentTransformationMatrix = new Matrix2();
    private float lineWidth = 1;

    public Matrix2 getCurrentTransformationMatrix() {
        return currentTransformationMatrix;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public GraphicsState clone() {
        GraphicsState copy = new GraphicsState();
        // The copy gets its own matrix from Matrix2.clone instead of sharing the reference, so the
        // copy's matrix and the original's can be changed separately.
        copy.currentTransformationMatrix = currentTransformationMatrix.clone();
        copy.lineWidth = lineWidth;
        return copy;
    }
}
