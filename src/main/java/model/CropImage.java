/*
 * Holds three stages of one page plus the filter mode that links the last two. setFilterMode
 * records the mode and, when bitmap is set, rebuilds editedBitmap through
 * BitmapFilters.applyFilter; setting bitmap alone never rebuilds it. Set bitmap first and the mode
 * after, or editedBitmap keeps its old contents.
 */
package model;

import android.graphics.Bitmap;

import app.scan.BitmapFilters;

/**
 * A cropped page: the captured image (original), the cut page (bitmap) and the page with the
 * chosen filter applied (editedBitmap, built from bitmap; what the saves write).
 */
public class CropImage {
    private Bitmap original;
    private Bitmap bitmap;
    private Bitmap editedBitmap;
    /**
     * Starts at 0, the original mode, which is also what getDefault returns.
     */
    private int filterMode = CropMode.original();

    /**
     * The filter modes as int codes 0 to 5, exposed as methods of a class that cannot be
     * instantiated.
     */
    public static final class CropMode {
        private CropMode() {
        }

        public static int original() {
            return 0;
        }

        public static int magicColor() {
            return 1;
        }

        public static int grayScale() {
            return 2;
        }

        public static int blackAndWhite() {
            return 3;
        }

        public static int blackAndWhite2() {
            return 4;
        }

        public static int invertColor() {
            return 5;
        }
    }

    public static int getDefault() {
        return CropMode.original();
    }

    public Bitmap getOriginal() {
        return original;
    }

    public void setOriginal(Bitmap original) {
        this.original = original;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getEditedBitmap() {
        return editedBitmap;
    }

    public void setEditedBitmap(Bitmap editedBitmap) {
        this.editedBitmap = editedBitmap;
    }

    public int getFilterMode() {
        return filterMode;
    }

    public void setCropMode(int mode) {
        setFilterMode(mode);
    }

    /** Applies the filter of mode to bitmap and keeps the result in editedBitmap. */
    public void setFilterMode(int mode) {
        filterMode = mode;
        if (bitmap != null) {
            // Every call builds a new filtered bitmap from bitmap, so repeating the same mode
            // still replaces editedBitmap.
            editedBitmap = BitmapFilters.applyFilter(bitmap, mode);
        }
    }
}
