/*
 * Keeps text, colour and alignment and lays them out as a StaticLayout as wide as the widest line,
 * at least 1 pixel; draw() and the size getters build that layout lazily when none exists.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Stand-in for the StickerView library's TextSticker (see com.xiaopo.flying.sticker.StickerView):
 * a line or block of text, laid out by build().
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;

    public TextSticker(Context context) {
        paint.setColor(Color.BLACK);
        paint.setTextSize(24 * context.getResources().getDisplayMetrics().density);
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    public int getTextColor() {
        return paint.getColor();
    }

    public TextSticker setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /** Lays the text out at the width of its longest line. */
    public TextSticker build() {
        int width = 1;
        for (String line : text.split("\n")) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(alignment).build();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) build();
        drawWithMatrix(canvas, () -> layout.draw(canvas));
    }

    @Override
    public int getWidth() {
        if (layout == null) build();
        return Math.max(layout.getWidth(), 1);
    }

    @Override
    public int getHeight() {
        if (layout == null) build();
        return Math.max(layout.getHeight(), 1);
    }
}
