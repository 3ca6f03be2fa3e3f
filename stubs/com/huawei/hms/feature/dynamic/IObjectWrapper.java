/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.feature.dynamic;

/** An object handed to a dynamic module. */
public interface IObjectWrapper {
    Object unwrap();
}
