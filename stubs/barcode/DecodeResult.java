package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

/** Stands in for the decode result the code scanner library hands over (zxing's Result, under the name the code uses). */
public class DecodeResult {
    private final Result result;

    public DecodeResult(Result result) {
        this.result = result;
    }

    public String getText() {
        return result.getText();
    }

    public BarcodeFormat getBarcodeFormat() {
        return result.getBarcodeFormat();
    }
}
