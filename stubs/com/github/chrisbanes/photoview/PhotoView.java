package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Stands in for PhotoView (not served): an image view that shows the bitmap fitted, without zoom gestures. */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No zoom here, unlike PhotoView's pinch and double-tap zoom.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
