/*
 * Receives the down, move and up touches on an icon.
 */
package sticker;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Stand-in for the StickerView library's icon event (see com.xiaopo.flying.sticker.StickerView). */
public interface StickerIconEvent {
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
