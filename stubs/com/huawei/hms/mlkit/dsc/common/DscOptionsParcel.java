/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlkit.dsc.common;

/** Detection options; the built-in detector takes none. */
public class DscOptionsParcel {
}
