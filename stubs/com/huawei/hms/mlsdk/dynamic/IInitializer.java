/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IInterface;

/** Loads a dynamic module and hands out its delegate. */
public interface IInitializer {
    void initial(Context context);

    IInterface getDynamicDelegate();

    Context getDynamicContext();

    String getCreatorClass();

    void release();
}
