package com.google.android.gms.vision.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.TessAPI;

import java.nio.ByteBuffer;

/**
 * Stands in for Play Services Vision's TextRecognizer (not served): reads the text of the frame's
 * bitmap with Tesseract (tess4j over the system libtesseract and its English data), and hands
 * each paragraph back as a TextBlock.
 */
public class TextRecognizer {
    private static final String LANGUAGE = "eng";
    private static Boolean operational;

    private TextRecognizer() {
    }

    /** True when the Tesseract library loads and its English data is found. */
    public boolean isOperational() {
        synchronized (TextRecognizer.class) {
            if (operational == null) {
                try {
                    ITessAPI.TessBaseAPI handle = TessAPI.INSTANCE.TessBaseAPICreate();
                    operational = TessAPI.INSTANCE.TessBaseAPIInit3(handle, null, LANGUAGE) == 0;
                    TessAPI.INSTANCE.TessBaseAPIDelete(handle);
                } catch (Throwable e) {
                    operational = false;
                }
            }
            return operational;
        }
    }

    public SparseArray<TextBlock> detect(Frame frame) {
        SparseArray<TextBlock> blocks = new SparseArray<>();
        Bitmap bitmap = frame.getBitmap();
        if (bitmap == null || !isOperational()) {
            return blocks;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer gray = ByteBuffer.allocateDirect(width * height);
        for (int p : pixels) {
            gray.put((byte) ((((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000));
        }
        gray.flip();
        TessAPI api = TessAPI.INSTANCE;
        ITessAPI.TessBaseAPI handle = api.TessBaseAPICreate();
        try {
            if (api.TessBaseAPIInit3(handle, null, LANGUAGE) != 0) {
                return blocks;
            }
            api.TessBaseAPISetImage(handle, gray, width, height, 1, width);
            Pointer text = api.TessBaseAPIGetUTF8Text(handle);
            if (text == null) {
                return blocks;
            }
            String all = text.getString(0, "UTF-8");
            api.TessDeleteText(text);
            int key = 0;
            // Blocks are split at blank lines and keyed 0, 1, 2 in order; unlike Play Services'
            // TextBlock, these carry no bounding box, corner points or lines.
            for (String paragraph : all.split("\\n\\s*\\n")) {
                if (!paragraph.trim().isEmpty()) {
                    blocks.append(key++, new TextBlock(paragraph.trim()));
                }
            }
            return blocks;
        } finally {
            api.TessBaseAPIDelete(handle);
        }
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
