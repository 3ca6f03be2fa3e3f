package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

/**
 * Stands in for the code scanner library's view (not served): the camera preview with a square
 * frame in the middle to aim at the code.
 */
public class CodeScannerView extends FrameLayout {
    private final PreviewView previewView;

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewView = new PreviewView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int side = (int) (240 * getResources().getDisplayMetrics().density);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke((int) (3 * getResources().getDisplayMetrics().density), Color.WHITE);
        View frameView = new View(context);
        frameView.setBackground(frame);
        addView(frameView, new LayoutParams(side, side, Gravity.CENTER));
    }

    PreviewView getPreviewView() {
        return previewView;
    }
}
