package sticker;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Stand-in for the StickerView library's DeleteIconEvent: removes the current sticker. */
public class DeleteIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.removeCurrentSticker();
    }
}
