package com.github.barteksc.pdfviewer.util;

/** Stand-in for android-pdf-viewer's FitPolicy (see PDFView): how a page is scaled into the view. */
public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
