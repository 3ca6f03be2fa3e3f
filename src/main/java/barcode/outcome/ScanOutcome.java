/*
 * Wraps the located code of a scan in one final public field.
 */
package barcode.outcome;

import barcode.common.BarcodeResult;

/**
 * A successful code scan.
 */
public final class ScanOutcome {
    public final BarcodeResult barcode;

    public ScanOutcome(BarcodeResult barcode) {
        this.barcode = barcode;
    }
}
