/*
 * Supplies the settings for loading a module dynamically through a single shared initializer: the
 * module name, the creator class to load, a minimum APK version, and a way to turn the module's
 * binder into a document skew correction delegate.
 */
package com.huawei.hms.mlsdk.dsc.remote;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.mlkit.dsc.common.IRemoteDscCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class RemoteDscInitializer extends AbstractInitializer {
    private RemoteDscInitializer() {
    }

    public static RemoteDscInitializer getInstance() {
        return InitializerHolder.instance;
    }

    @Override
    public IInterface generateDynamicDelegateBridge(IBinder iBinder) throws Exception {
        // The raw binder is first wrapped as a creator proxy, and that proxy is then asked for a
        // delegate, so the returned IInterface comes from the remote side.
        return IRemoteDscCreator.Stub.asInterface(iBinder).newRemoteDocumentSkewCorrectionDelegate();
    }

    @Override
    public void release() {
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        // This is overridden only to add synchronized, so concurrent callers take turns on this
        // initializer's lock while the inherited lookup runs.
        return super.getDynamicDelegate();
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.dsc.DocumentSkewCorrectionCreator";
    }

    @Override
    public int getMinApkVersion() {
        return 10000300;
    }

    @Override
    public String getModuleName() {
        return "huawei_module_mlkit_dsc";
    }

    public static final class InitializerHolder {
        /**
         * The JVM builds this instance once, when InitializerHolder is first used; the holder is
         * public, and RemoteDscManager reads this field directly.
         */
        static final RemoteDscInitializer instance = new RemoteDscInitializer();
    }
}
