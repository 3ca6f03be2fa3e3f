/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlkit.dsc.common;

import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

/** A detection result: code 0 and the page corners (top-left, top-right, bottom-right, bottom-left), or a failure code. */
public class DscParcel {
    public static final int SUCCESS = 0;
    public static final int FAILED = -1;

    public int retCode = FAILED;
    public final List<Point> points = new ArrayList<>();
}
