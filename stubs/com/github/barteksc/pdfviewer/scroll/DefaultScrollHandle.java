package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for android-pdf-viewer's DefaultScrollHandle (see PDFView): the number of the page shown, at the view's edge. */
public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
        setBackgroundColor(Color.argb(160, 0, 0, 0));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setPadding(12, 6, 12, 6);
    }

    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
