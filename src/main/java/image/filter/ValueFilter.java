/*
 * Multiplies each pixel's red, green and blue by a fixed factor and draws the result scaled into a
 * rectangle. filter builds the copy and caches it together with the bitmap it came from, so draw
 * only recomputes when a different bitmap object arrives. Each new copy is also handed to the
 * filter view when one is set.
 */
package image.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Draws the bitmap with its brightness (the HSV value) scaled by a factor: 1 keeps it, 0.5
 * halves it, 0 gives black. The filtered copy is made once per bitmap and kept in the view.
 */
public class ValueFilter extends FilterDrawer {
    private final float value;
    private Bitmap source;
    private Bitmap filtered;

    public ValueFilter(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    @Override
    public void draw(Bitmap original, Canvas canvas, RectF showRect) {
        if (original == null || original.isRecycled()) {
            return;
        }
        canvas.drawBitmap(filter(original), null, showRect, null);
    }

    /** The filtered copy of the bitmap. */
    public Bitmap filter(Bitmap original) {
        // The cache check compares bitmaps by reference, not by pixel content.
        if (original != source || filtered == null) {
            int width = original.getWidth();
            int height = original.getHeight();
            int[] pixels = new int[width * height];
            original.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                // Alpha is kept unchanged. Each 8-bit channel is shifted down, masked with 0xff
                // and scaled: red 200 with factor 0.5 gives 100.
                pixels[i] = (p & 0xff000000) | (scale((p >> 16) & 0xff) << 16) | (scale((p >> 8) & 0xff) << 8) | scale(p & 0xff);
            }
            filtered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            filtered.setPixels(pixels, 0, width, 0, 0, width, height);
            source = original;
            if (getFilterView() != null) {
                getFilterView().setMFilteredBitmap(filtered);
            }
        }
        return filtered;
    }

    private int scale(int channel) {
        // The product is rounded and clamped to 0..255, so 200 × 1.5 = 300 becomes 255 and any
        // negative factor gives 0.
        return Math.max(0, Math.min(255, Math.round(channel * value)));
    }
}
