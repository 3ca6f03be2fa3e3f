package me.pqpo.smartcropperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * Stand-in for SmartCropper (not served; its edge model is native code): the crop works on the
 * bitmap's pixels in Java.
 */
public final class SmartCropper {
    private SmartCropper() {
    }

    /** Loads the native edge model in the library; nothing to load here. */
    public static void a(Context context) {
    }

    /**
     * Cuts the quad (left-top, right-top, right-bottom, left-bottom, in bitmap pixels) out of the
     * bitmap and straightens it: a perspective warp onto a rectangle as wide as the longer of the
     * top and bottom edges and as high as the longer of the side edges, sampled bilinearly.
     */
    public static Bitmap crop(Bitmap source, Point[] points) {
        if (source == null || points == null || points.length != 4) {
            throw new IllegalArgumentException("crop needs a bitmap and four points");
        }
        int outW = Math.max(1, (int) Math.round(Math.max(dist(points[0], points[1]), dist(points[3], points[2]))));
        int outH = Math.max(1, (int) Math.round(Math.max(dist(points[0], points[3]), dist(points[1], points[2]))));
        double[] h = homography(new double[]{0, 0, outW, 0, outW, outH, 0, outH},
                new double[]{points[0].x, points[0].y, points[1].x, points[1].y,
                        points[2].x, points[2].y, points[3].x, points[3].y});
        int w = source.getWidth();
        int ht = source.getHeight();
        int[] src = new int[w * ht];
        source.getPixels(src, 0, w, 0, 0, w, ht);
        int[] out = new int[outW * outH];
        for (int y = 0; y < outH; y++) {
            for (int x = 0; x < outW; x++) {
                double u = x + 0.5, v = y + 0.5;
                double d = h[6] * u + h[7] * v + 1;
                double sx = (h[0] * u + h[1] * v + h[2]) / d - 0.5;
                double sy = (h[3] * u + h[4] * v + h[5]) / d - 0.5;
                out[y * outW + x] = sample(src, w, ht, sx, sy);
            }
        }
        Bitmap result = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, outW, 0, 0, outW, outH);
        return result;
    }

    private static double dist(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    /** Bilinear sample, clamped to the image. */
    private static int sample(int[] src, int w, int h, double x, double y) {
        x = Math.max(0, Math.min(w - 1, x));
        y = Math.max(0, Math.min(h - 1, y));
        int x0 = (int) x, y0 = (int) y;
        int x1 = Math.min(w - 1, x0 + 1), y1 = Math.min(h - 1, y0 + 1);
        double fx = x - x0, fy = y - y0;
        int result = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            double top = ((src[y0 * w + x0] >>> shift) & 0xff) * (1 - fx) + ((src[y0 * w + x1] >>> shift) & 0xff) * fx;
            double bottom = ((src[y1 * w + x0] >>> shift) & 0xff) * (1 - fx) + ((src[y1 * w + x1] >>> shift) & 0xff) * fx;
            result |= ((int) Math.round(top * (1 - fy) + bottom * fy) & 0xff) << shift;
        }
        return result;
    }

    /** The 3x3 projective map (h[8] = 1) taking the four from points onto the four to points. */
    private static double[] homography(double[] from, double[] to) {
        double[][] a = new double[8][9];
        for (int i = 0; i < 4; i++) {
            double x = from[2 * i], y = from[2 * i + 1], u = to[2 * i], v = to[2 * i + 1];
            a[2 * i] = new double[]{x, y, 1, 0, 0, 0, -u * x, -u * y, u};
            a[2 * i + 1] = new double[]{0, 0, 0, x, y, 1, -v * x, -v * y, v};
        }
        for (int col = 0; col < 8; col++) {
            int pivot = col;
            for (int r = col + 1; r < 8; r++) if (Math.abs(a[r][col]) > Math.abs(a[pivot][col])) pivot = r;
            double[] tmp = a[col]; a[col] = a[pivot]; a[pivot] = tmp;
            if (Math.abs(a[col][col]) < 1e-12) throw new IllegalArgumentException("the four points do not span a quad");
            for (int r = 0; r < 8; r++) {
                if (r == col) continue;
                double f = a[r][col] / a[col][col];
                for (int c = col; c < 9; c++) a[r][c] -= f * a[col][c];
            }
        }
        double[] h = new double[8];
        for (int i = 0; i < 8; i++) h[i] = a[i][8] / a[i][i];
        return h;
    }
}
