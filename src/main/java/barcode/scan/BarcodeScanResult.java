/*
 * Wraps a deserialized zzoz record as a BarcodeResult. Both geometry accessors return null, so
 * callers get neither a bounding box nor corner points from it.
 */
package barcode.scan;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_code_scanner.zzoz;

import barcode.common.BarcodeResult;

public final class BarcodeScanResult implements BarcodeResult {
    public final zzoz rawResult;

    public BarcodeScanResult(zzoz rawResult) {
        this.rawResult = rawResult;
    }

    @Override
    public final Rect getBoundingBox() {
        return null;
    }

    @Override
    public final Point[] getCornerPoints() {
        return null;
    }
}
