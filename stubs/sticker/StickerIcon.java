/*
 * Models a round corner handle: placeOn() reads the x, y pair at indexes position*2 and
 * position*2+1 of an eight-value corner array (RIGHT_BOTTOM, 3, reads 6 and 7), isTouched()
 * compares squared distance to RADIUS, and draw() paints a dark grey circle with the drawable
 * centred in it.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the StickerView library's BitmapStickerIcon (see com.xiaopo.flying.sticker.StickerView):
 * a round handle at one corner of the current sticker (0 left-top, 1 right-top, 2 left-bottom,
 * 3 right-bottom) that runs its event when touched.
 */
public class StickerIcon {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;
    public static final float RADIUS = 30f;

    private final Drawable drawable;
    private final int position;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerIcon(Drawable drawable, int position) {
        this.drawable = drawable;
        this.position = position;
        paint.setColor(Color.DKGRAY);
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public StickerIconEvent getIconEvent() {
        return iconEvent;
    }

    public int getPosition() {
        return position;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    void setCenter(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Places the icon on its corner of the given corners (as Sticker.getMappedCorners gives them). */
    public void placeOn(float[] corners) {
        setCenter(corners[position * 2], corners[position * 2 + 1]);
    }

    public boolean isTouched(float tx, float ty) {
        float dx = tx - x;
        float dy = ty - y;
        return dx * dx + dy * dy <= RADIUS * RADIUS;
    }

    public void draw(Canvas canvas) {
        canvas.drawCircle(x, y, RADIUS, paint);
        if (drawable != null) {
            drawable.setBounds((int) (x - RADIUS / 2), (int) (y - RADIUS / 2), (int) (x + RADIUS / 2), (int) (y + RADIUS / 2));
            drawable.draw(canvas);
        }
    }
}
