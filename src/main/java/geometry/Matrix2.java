/*
 * Stores the six transform values in one array. concatenate changes that array in place, while
 * toArray and clone hand out copies, so a caller can't alter a matrix through them.
 */
package geometry;

import java.util.Arrays;

/**
 * An affine transform [a b 0, c d 0, e f 1], as the cm and Tm operators write it.
 */
public final class Matrix2 implements Cloneable {
    private final float[] values;

    public Matrix2() {
        // Identity matrix: a and d are 1 and the rest are 0.
        this(1, 0, 0, 1, 0, 0);
    }

    public Matrix2(float a, float b, float c, float d, float e, float f) {
        values = new float[] {a, b, c, d, e, f};
    }

    /**
     * Replaces this matrix by matrix × this, so the given transform applies first.
     */
    public void concatenate(Matrix2 matrix) {
        float[] m = matrix.values;
        // Copies the old values because the later lines read entries that earlier lines have
        // already overwritten.
        float[] t = values.clone();
        values[0] = m[0] * t[0] + m[1] * t[2];
        values[1] = m[0] * t[1] + m[1] * t[3];
        values[2] = m[2] * t[0] + m[3] * t[2];
        values[3] = m[2] * t[1] + m[3] * t[3];
        // Example: with this as a translation by (10, 20) and matrix as a scale by 2, the result
        // is [2, 0, 0, 2, 10, 20]; point (1, 1) is scaled to (2, 2) and then moved to (12, 22).
        values[4] = m[4] * t[0] + m[5] * t[2] + t[4];
        values[5] = m[4] * t[1] + m[5] * t[3] + t[5];
    }

    /** The six values a, b, c, d, e, f. */
    public float[] toArray() {
        return values.clone();
    }

    @Override
    public Matrix2 clone() {
        return new Matrix2(values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }
}
