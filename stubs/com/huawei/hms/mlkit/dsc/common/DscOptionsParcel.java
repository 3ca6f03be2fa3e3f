/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlkit.dsc.common;

/** Detection options: how much a pixel's brightness must differ from the background to count as page. */
public class DscOptionsParcel {
    public final int threshold;

    public DscOptionsParcel(int threshold) {
        this.threshold = threshold;
    }
}
