/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlkit.dsc;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.IBinder;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.mlkit.dsc.common.DscFrameParcel;
import com.huawei.hms.mlkit.dsc.common.DscOptionsParcel;
import com.huawei.hms.mlkit.dsc.common.DscParcel;
import com.huawei.hms.mlkit.dsc.common.IRemoteDscCreator;
import com.huawei.hms.mlkit.dsc.common.IRemoteDscDelegate;

/**
 * The document skew correction module: its detector finds the page as the pixels whose
 * brightness differs from the image border, and gives the page's four extreme corners.
 */
public class DocumentSkewCorrectionCreator extends IRemoteDscCreator.Stub {

    @Override
    public IRemoteDscDelegate newRemoteDocumentSkewCorrectionDelegate() {
        return new Detector();
    }

    static final class Detector implements IRemoteDscDelegate {
        private boolean ready;

        @Override
        public int initialize(IObjectWrapper context, DscOptionsParcel options) {
            ready = true;
            return 0;
        }

        @Override
        public DscParcel detect(Bundle bundle, DscFrameParcel frame, DscOptionsParcel options) {
            DscParcel result = new DscParcel();
            Bitmap image = frame == null ? null : frame.bitmap;
            if (!ready || image == null) {
                return result;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = new int[width * height];
            image.getPixels(pixels, 0, width, 0, 0, width, height);
            long borderSum = 0;
            int borderCount = 0;
            for (int x = 0; x < width; x++) {
                borderSum += luminance(pixels[x]) + luminance(pixels[(height - 1) * width + x]);
                borderCount += 2;
            }
            for (int y = 0; y < height; y++) {
                borderSum += luminance(pixels[y * width]) + luminance(pixels[y * width + width - 1]);
                borderCount += 2;
            }
            int background = (int) (borderSum / borderCount);
            int threshold = options == null ? 40 : options.threshold;
            Point topLeft = null, topRight = null, bottomRight = null, bottomLeft = null;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (Math.abs(luminance(pixels[y * width + x]) - background) <= threshold) {
                        continue;
                    }
                    if (topLeft == null) {
                        topLeft = new Point(x, y);
                        topRight = new Point(x, y);
                        bottomRight = new Point(x, y);
                        bottomLeft = new Point(x, y);
                    }
                    if (x + y < topLeft.x + topLeft.y) topLeft.set(x, y);
                    if (x - y > topRight.x - topRight.y) topRight.set(x, y);
                    if (x + y > bottomRight.x + bottomRight.y) bottomRight.set(x, y);
                    if (x - y < bottomLeft.x - bottomLeft.y) bottomLeft.set(x, y);
                }
            }
            if (topLeft != null) {
                result.retCode = DscParcel.SUCCESS;
                result.points.add(topLeft);
                result.points.add(topRight);
                result.points.add(bottomRight);
                result.points.add(bottomLeft);
            }
            return result;
        }

        @Override
        public void destroy() {
            ready = false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        private static int luminance(int p) {
            return (((p >> 16) & 0xff) * 299 + ((p >> 8) & 0xff) * 587 + (p & 0xff) * 114) / 1000;
        }
    }
}
