/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlkit.dsc.common;

import android.graphics.Bitmap;

/** The image to find a document in. */
public class DscFrameParcel {
    public final Bitmap bitmap;

    public DscFrameParcel(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
