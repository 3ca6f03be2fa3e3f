package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

import sticker.StickerIconEvent;

/** Stand-in for the StickerView library's ZoomIconEvent: dragging the handle scales and turns the sticker. */
public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
    }
}
