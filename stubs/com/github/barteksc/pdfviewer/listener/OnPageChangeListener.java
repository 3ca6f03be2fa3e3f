package com.github.barteksc.pdfviewer.listener;

/** Stand-in for android-pdf-viewer's OnPageChangeListener (see PDFView). */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
