/*
 * Checked exception for a failed scan that keeps an int error code beside the message.
 */
package barcode.error;

/**
 * A failed code scan, with the scanner's error code.
 */
public final class ScanException extends Exception {
    private final int code;

    public ScanException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
