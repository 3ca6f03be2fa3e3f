package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/**
 * Stands in for the code scanner library's decode callback (not served). Called on the decoding
 * thread.
 */
public interface DecodeCallback {
    void onDecoded(Result result);
}
