package com.huawei.hms.mlsdk.dsc;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

/**
 * Stands in for HMS ML Kit's document skew analyzer (not served). It finds the document in the
 * image's pixels: the image is shrunk to at most SIDE pixels a side, split into light and dark
 * by Otsu's threshold, the largest light region is taken as the page (or the largest dark one
 * when the light region is the background around a dark page), and its four extreme points
 * (smallest and largest x+y and x-y) are the corners. The task is complete on return.
 */
public class MLDocumentSkewCorrectionAnalyzer {
    private static final int SIDE = 256;

    MLDocumentSkewCorrectionAnalyzer() {
    }

    /**
     * Detection runs on the calling thread, so a large bitmap holds that thread; HMS itself runs
     * this detection asynchronously.
     */
    public Task<MLDocumentSkewDetectResult> asyncDocumentSkewDetect(MLFrame frame) {
        Bitmap bitmap = frame == null ? null : frame.readBitmap();
        if (bitmap == null) {
            return Task.forFailure(new IllegalArgumentException("No image in the frame"));
        }
        return Task.forResult(detect(bitmap));
    }

    public static MLDocumentSkewDetectResult detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float step = Math.max(1f, Math.max(width, height) / (float) SIDE);
        int sw = Math.max(1, (int) (width / step));
        int sh = Math.max(1, (int) (height / step));
        int[] gray = new int[sw * sh];
        int[] row = new int[width];
        for (int sy = 0; sy < sh; sy++) {
            bitmap.getPixels(row, 0, width, 0, Math.min(height - 1, (int) ((sy + 0.5f) * step)), width, 1);
            for (int sx = 0; sx < sw; sx++) {
                int p = row[Math.min(width - 1, (int) ((sx + 0.5f) * step))];
                gray[sy * sw + sx] = (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000;
            }
        }
        int threshold = otsu(gray);
        boolean[] page = largestRegion(gray, sw, sh, threshold, true);
        if (borders(page, sw, sh) == 4) {
            boolean[] dark = largestRegion(gray, sw, sh, threshold, false);
            if (count(dark) >= gray.length / 10 && borders(dark, sw, sh) <= 2) {
                page = dark;
            }
        }
        if (count(page) < gray.length / 50) {
            return new MLDocumentSkewDetectResult(1, null, null, null, null);
        }
        int[] best = {Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE};
        int[] at = new int[4];
        for (int i = 0; i < page.length; i++) {
            if (!page[i]) continue;
            int x = i % sw;
            int y = i / sw;
            // left-top: least x+y; right-top: most x-y; right-bottom: most x+y; left-bottom: least x-y
            if (x + y < best[0]) { best[0] = x + y; at[0] = i; }
            if (x - y > best[1]) { best[1] = x - y; at[1] = i; }
            if (x + y > best[2]) { best[2] = x + y; at[2] = i; }
            if (x - y < best[3]) { best[3] = x - y; at[3] = i; }
        }
        Point[] corners = new Point[4];
        for (int k = 0; k < 4; k++) {
            int x = at[k] % sw;
            int y = at[k] / sw;
            // Outer edge of the sampled cell on the side the corner faces.
            float fx = (k == 1 || k == 2) ? x + 1 : x;
            float fy = (k == 2 || k == 3) ? y + 1 : y;
            corners[k] = new Point(Math.min(width, Math.round(fx * step)), Math.min(height, Math.round(fy * step)));
        }
        return new MLDocumentSkewDetectResult(0, corners[0], corners[1], corners[2], corners[3]);
    }

    private static int otsu(int[] gray) {
        int[] histogram = new int[256];
        for (int g : gray) histogram[g]++;
        long sumAll = 0;
        for (int i = 0; i < 256; i++) sumAll += (long) i * histogram[i];
        long sumBack = 0;
        int countBack = 0;
        double bestVariance = -1;
        int threshold = 127;
        for (int t = 0; t < 256; t++) {
            countBack += histogram[t];
            if (countBack == 0) continue;
            int countFore = gray.length - countBack;
            if (countFore == 0) break;
            sumBack += (long) t * histogram[t];
            double meanBack = sumBack / (double) countBack;
            double meanFore = (sumAll - sumBack) / (double) countFore;
            double variance = (double) countBack * countFore * (meanBack - meanFore) * (meanBack - meanFore);
            if (variance > bestVariance) {
                bestVariance = variance;
                threshold = t;
            }
        }
        return threshold;
    }

    /** The largest 4-connected region of pixels above (light) or at most (dark) the threshold. */
    private static boolean[] largestRegion(int[] gray, int sw, int sh, int threshold, boolean light) {
        int[] label = new int[gray.length];
        int[] stack = new int[gray.length];
        int bestLabel = 0;
        int bestSize = 0;
        int next = 0;
        for (int start = 0; start < gray.length; start++) {
            if (label[start] != 0 || (gray[start] > threshold) != light) continue;
            next++;
            int size = 0;
            int top = 0;
            stack[top++] = start;
            label[start] = next;
            while (top > 0) {
                int i = stack[--top];
                size++;
                int x = i % sw;
                int y = i / sw;
                int[] neighbours = {x > 0 ? i - 1 : -1, x < sw - 1 ? i + 1 : -1, y > 0 ? i - sw : -1, y < sh - 1 ? i + sw : -1};
                for (int n : neighbours) {
                    if (n >= 0 && label[n] == 0 && (gray[n] > threshold) == light) {
                        label[n] = next;
                        stack[top++] = n;
                    }
                }
            }
            if (size > bestSize) {
                bestSize = size;
                bestLabel = next;
            }
        }
        boolean[] region = new boolean[gray.length];
        for (int i = 0; i < gray.length; i++) region[i] = bestLabel != 0 && label[i] == bestLabel;
        return region;
    }

    private static int count(boolean[] region) {
        int n = 0;
        for (boolean b : region) if (b) n++;
        return n;
    }

    /** How many of the four image borders the region touches. */
    private static int borders(boolean[] region, int sw, int sh) {
        boolean top = false, bottom = false, left = false, right = false;
        for (int x = 0; x < sw; x++) {
            top |= region[x];
            bottom |= region[(sh - 1) * sw + x];
        }
        for (int y = 0; y < sh; y++) {
            left |= region[y * sw];
            right |= region[y * sw + sw - 1];
        }
        return (top ? 1 : 0) + (bottom ? 1 : 0) + (left ? 1 : 0) + (right ? 1 : 0);
    }
}
