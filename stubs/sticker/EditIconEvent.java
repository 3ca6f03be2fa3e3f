package sticker;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

/** Stand-in for an edit handle on the sticker view: tells its listener when it is tapped. */
public class EditIconEvent implements StickerIconEvent {
    public interface OnEditListener {
        void onEdit();
    }

    private final OnEditListener listener;

    public EditIconEvent(OnEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (listener != null && stickerView.getCurrentSticker() != null) {
            listener.onEdit();
        }
    }
}
