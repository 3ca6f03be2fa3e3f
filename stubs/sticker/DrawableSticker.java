package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Stand-in for the StickerView library's DrawableSticker (see com.xiaopo.flying.sticker.StickerView). */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        drawWithMatrix(canvas, () -> {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        });
    }

    @Override
    public int getWidth() {
        // The library returns the intrinsic size unclamped; here a sizeless (-1) drawable measures
        // 1.
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }
}
