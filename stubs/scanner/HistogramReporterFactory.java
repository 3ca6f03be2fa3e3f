package scanner;

import barcode.DecodeResult;

/**
 * Stands in for the code scanner library's decode callback (not served), under the name the code
 * uses. Called on the decoding thread.
 */
public interface HistogramReporterFactory {
    void onDecoded(DecodeResult result);
}
