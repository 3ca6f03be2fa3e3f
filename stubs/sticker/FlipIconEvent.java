package sticker;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Stand-in for the StickerView library's FlipHorizontallyEvent: mirrors the current sticker. */
public class FlipIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        stickerView.flipCurrentSticker();
    }
}
