package com.budiyev.android.codescanner;

/**
 * Stands in for the code scanner library's ScanMode (not served):
 * SINGLE stops decoding after the first code until the preview is started again; CONTINUOUS keeps
 * decoding; PREVIEW only shows the camera.
 */
public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
