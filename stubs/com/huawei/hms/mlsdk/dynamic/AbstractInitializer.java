/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlsdk.dynamic;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Loads a dynamic module: the module's creator (a binder named by getCreatorClass()) is made
 * from the app's class loader and bridged to the module's delegate on first use.
 */
public abstract class AbstractInitializer implements IInitializer {
    private Context dynamicContext;
    private IInterface delegate;

    public abstract IInterface generateDynamicDelegateBridge(IBinder iBinder) throws Exception;

    public abstract int getMinApkVersion();

    public abstract String getModuleName();

    @Override
    public synchronized void initial(Context context) {
        if (dynamicContext == null) {
            dynamicContext = context.getApplicationContext();
        }
    }

    @Override
    public Context getDynamicContext() {
        return dynamicContext;
    }

    /** Null until initial() has run, or when the module's creator cannot be made. */
    @Override
    public synchronized IInterface getDynamicDelegate() {
        if (delegate == null && dynamicContext != null) {
            try {
                IBinder creator = (IBinder) Class.forName(getCreatorClass()).getDeclaredConstructor().newInstance();
                delegate = generateDynamicDelegateBridge(creator);
            } catch (Exception e) {
                delegate = null;
            }
        }
        return delegate;
    }

    @Override
    public void release() {
    }
}
