/*
 * Drives the remote delegate through one shared manager whose public methods all lock on the same
 * instance. loadModule starts the initializer and asks for a download if needed. initialize passes
 * the options and the dynamic context to the delegate once, and detect checks that the module is
 * available, initializes lazily and forwards a frame. release tears it all down. Failures do not
 * throw: they become -1 or an empty DscParcel, and exceptions are only logged.
 */
package com.huawei.hms.mlsdk.dsc.remote;

import android.content.Context;
import android.os.Bundle;
import android.os.IInterface;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.feature.dynamic.ObjectWrapper;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.dsc.common.DscFrameParcel;
import com.huawei.hms.mlkit.dsc.common.DscOptionsParcel;
import com.huawei.hms.mlkit.dsc.common.DscParcel;
import com.huawei.hms.mlkit.dsc.common.IRemoteDscDelegate;
import com.huawei.hms.mlsdk.dynamic.IInitializer;
import com.huawei.hms.mlsdk.internal.client.adapter.AvailableAdapterManager;

public class RemoteDscManager {
    /**
     * This is set once the delegate's initialize returns a non-negative value and cleared only by
     * release, so repeated calls skip the remote setup.
     */
    private boolean initialized = false;

    private RemoteDscManager() {
    }

    public static RemoteDscManager getInstance() {
        return ManagerHolder.instance;
    }

    public static final class ManagerHolder {
        static final RemoteDscManager instance = new RemoteDscManager();
    }

    /**
     * Returns 0 when already initialized, otherwise the delegate's own result if it is at least 0,
     * else -1; for example, a delegate result of 2 sets the flag and returns 2, and a second call
     * then returns 0.
     */
    public synchronized int initialize(DscOptionsParcel dscOptionsParcel) {
        if (this.initialized) {
            return 0;
        }
        IInitializer remoteDscInitializer = RemoteDscInitializer.getInstance();
        IInterface dynamicDelegate = remoteDscInitializer.getDynamicDelegate();
        // With no delegate there is nothing to call, so the method fails with -1 and leaves the
        // flag unset.
        if (dynamicDelegate == null) {
            return -1;
        }
        try {
            // The dynamic context is wrapped as an IObjectWrapper so that it can be handed across
            // the binder interface.
            IObjectWrapper wrap = ObjectWrapper.wrap(remoteDscInitializer.getDynamicContext());
            // A delegate of any other type counts as a failure (-1) instead of raising a
            // ClassCastException.
            int initialize = dynamicDelegate instanceof IRemoteDscDelegate ? ((IRemoteDscDelegate) dynamicDelegate).initialize(wrap, dscOptionsParcel) : -1;
            if (initialize >= 0) {
                this.initialized = true;
                return initialize;
            }
            return -1;
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceDocumentSkewCorrection", "initialize Exception e: " + e);
            return -1;
        }
    }

    /**
     * destroy runs only if initialization succeeded, but the adapter manager and the initializer
     * are released in every case; the initializer's release body is empty.
     */
    public synchronized void release(Context context) {
        if (this.initialized) {
            destroy();
            this.initialized = false;
        }
        AvailableAdapterManager.getInstance().release(context);
        RemoteDscInitializer.getInstance().release();
    }

    public synchronized DscParcel detect(Context context, Bundle bundle, DscFrameParcel dscFrameParcel, DscOptionsParcel dscOptionsParcel) {
        DscParcel dscParcel;
        // Every early exit below returns this same empty parcel, never null.
        dscParcel = new DscParcel();
        // Availability is checked first, so a module that is not available never reaches
        // initialize.
        if (!AvailableAdapterManager.getInstance().isAvailable(context, RemoteDscInitializer.getInstance())) {
            return dscParcel;
        }
        // On the first detect, initialization uses the options passed to this call.
        if (!this.initialized && initialize(dscOptionsParcel) >= 0) {
            this.initialized = true;
        }
        if (!this.initialized) {
            return dscParcel;
        }
        // This is the same object that RemoteDscInitializer.getInstance returns, reached through
        // its holder field.
        IInterface dynamicDelegate = RemoteDscInitializer.InitializerHolder.instance.getDynamicDelegate();
        if (dynamicDelegate == null) {
            return dscParcel;
        }
        try {
            if (dynamicDelegate instanceof IRemoteDscDelegate) {
                return ((IRemoteDscDelegate) dynamicDelegate).detect(bundle, dscFrameParcel, dscOptionsParcel);
            }
            return dscParcel;
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceDocumentSkewCorrection", "detect Exception e: " + e);
            return dscParcel;
        }
    }

    /**
     * The initialized flag is left unchanged here; release clears it after calling this method,
     * and any remote exception is logged and swallowed.
     */
    public synchronized void destroy() {
        IInterface dynamicDelegate = RemoteDscInitializer.getInstance().getDynamicDelegate();
        if (dynamicDelegate == null) {
            return;
        }
        try {
            if (dynamicDelegate instanceof IRemoteDscDelegate) {
                ((IRemoteDscDelegate) dynamicDelegate).destroy();
            }
        } catch (Exception e) {
            SmartLog.e("remoteOnDeviceDocumentSkewCorrection", "destroy Exception e: " + e);
        }
    }

    public synchronized void loadModule(Context context) {
        // The initializer is started with the context before the adapter manager is asked to
        // notify about a download for it.
        RemoteDscInitializer.getInstance().initial(context);
        AvailableAdapterManager.getInstance().notifyDownloadIfNeeded(context, RemoteDscInitializer.getInstance());
    }
}
