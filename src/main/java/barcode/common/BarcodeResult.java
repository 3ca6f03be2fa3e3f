/*
 * Position of a detected code: an axis-aligned box and the points at its corners.
 */
package barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Where a scanned code lies in the image; either may be null when the scanner does not say.
 */
public interface BarcodeResult {
    Rect getBoundingBox();

    Point[] getCornerPoints();
}
