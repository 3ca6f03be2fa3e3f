/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlsdk.internal.client.adapter;

import android.content.Context;

import com.huawei.hms.mlsdk.dynamic.IInitializer;

/** Tells whether a dynamic module can be used; a module is available when its creator is in the app. */
public final class AvailableAdapterManager {
    private static final AvailableAdapterManager instance = new AvailableAdapterManager();

    public static AvailableAdapterManager getInstance() {
        return instance;
    }

    public boolean isAvailable(Context context, IInitializer initializer) {
        try {
            Class.forName(initializer.getCreatorClass());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The module ships with the app, so there is nothing to download. */
    public void notifyDownloadIfNeeded(Context context, IInitializer initializer) {
    }

    public void release(Context context) {
    }
}
