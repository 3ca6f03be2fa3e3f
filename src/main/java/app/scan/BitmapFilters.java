/*
 * Static helpers that work on whole Bitmaps. Rotation goes through a Matrix, and image files are
 * decoded in two BitmapFactory passes. The colour filters copy the pixels into an int array,
 * rewrite each one and build a new ARGB_8888 bitmap. Filter modes are compared against
 * CropImage.CropMode values.
 */
package app.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import model.CropImage;

/**
 * Page image helpers of the scanner: rotation, decoding of picked files, the colour filters of
 * the editor, and the folder the scanned PDFs go to.
 */
public abstract class BitmapFilters {

    /** Longest side a picked image is decoded to. */
    private static final int MAX_DECODE_SIDE = 3000;

    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        // Any whole turn, including 0, -360 or 720, returns the same instance rather than a copy,
        // so a caller must not recycle the input while using the result.
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The new bitmap takes the rotated bounds, so 90 degrees turns 800x600 into 600x800;
        // filter true smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        return rotate(bitmap, (float) degrees);
    }

    /** Decodes an image file, halving its size until the longest side fits MAX_DECODE_SIDE; null if it is no image. */
    public static Bitmap decodeFile(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This first pass reads only the header into outWidth and outHeight and allocates no
        // pixels. A file that cannot be decoded leaves them non-positive and returns null below.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size until the longest side fits. For 8000x6000 the checks are 8000 >
        // 3000, then 4000 > 3000, then 2000, so the file is decoded at 1/4, about 2000x1500. Only
        // powers of two are tried, the values BitmapFactory honours.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    /** Folder of the PDFs made by the scanner, ending in a separator; the same as AppConstants.getAppDownloadFilePath(). */
    public static String getStoragePath() {
        // Built under the public Downloads folder; nothing here creates the folder, so a writer
        // must make it before saving.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                + "/Documents/ScannerApp/";
    }

    /** Returns bitmap with the filter of a CropImage.CropMode value; original gives bitmap itself. */
    public static Bitmap applyFilter(Bitmap bitmap, int mode) {
        // The original mode hands back the input itself, unlike every other mode, which returns a
        // new bitmap.
        if (mode == CropImage.CropMode.original()) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Reads every pixel at once as packed ARGB ints, row after row, width entries per row.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Fixed cut-off used by blackAndWhite; only blackAndWhite2 replaces it with the page mean.
        int threshold = 128;
        if (mode == CropImage.CropMode.blackAndWhite2()) {
            // Threshold at the page's own mean brightness, so dim photos still split ink from paper.
            long sum = 0;
            for (int p : pixels) {
                // The sum is a long, so adding up to 255 per pixel over a large page does not
                // overflow.
                sum += luminance(p);
            }
            // Integer mean: on a page averaging 90, a pixel of luminance 100 turns white and one
            // of 80 turns black. An empty bitmap keeps 128.
            threshold = pixels.length == 0 ? 128 : (int) (sum / pixels.length);
        }
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // The unsigned shift keeps alpha in 0..255; no filter changes it, and it is packed
            // back below.
            int a = p >>> 24;
            int r = (p >> 16) & 0xff;
            int g = (p >> 8) & 0xff;
            int b = p & 0xff;
            // Modes other than the five named leave r, g and b as read, so they still return a
            // new, identical copy.
            if (mode == CropImage.CropMode.magicColor()) {
                r = contrast(r);
                g = contrast(g);
                b = contrast(b);
            } else if (mode == CropImage.CropMode.grayScale()) {
                r = g = b = luminance(p);
            } else if (mode == CropImage.CropMode.blackAndWhite() || mode == CropImage.CropMode.blackAndWhite2()) {
                // Strictly greater: a pixel exactly at the threshold becomes black.
                r = g = b = luminance(p) > threshold ? 255 : 0;
            } else if (mode == CropImage.CropMode.invertColor()) {
                r = 255 - r;
                g = 255 - g;
                b = 255 - b;
            }
            // Each channel is already in 0..255, so the shifted values do not overlap.
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        // Always ARGB_8888, whatever the input's config.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    private static int luminance(int p) {
        // The weights add up to 1000, so the result stays in 0..255: pure white gives 255 and pure
        // red gives 76.
        return (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000;
    }

    /** Stronger contrast and a little more light: paper whiter, ink and colours deeper. */
    private static int contrast(int v) {
        // Stretches values around 128 by 1.5, lifts them by 20 and then clamps. 200 gives 256,
        // clamped to 255; 128 gives 148; 50 gives 31.
        int c = (int) ((v - 128) * 1.5f + 128 + 20);
        return Math.max(0, Math.min(255, c));
    }
}
