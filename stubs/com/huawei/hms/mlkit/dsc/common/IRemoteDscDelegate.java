/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlkit.dsc.common;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;

/** The module's document detector. */
public interface IRemoteDscDelegate extends IInterface {
    int initialize(IObjectWrapper context, DscOptionsParcel options) throws RemoteException;

    DscParcel detect(Bundle bundle, DscFrameParcel frame, DscOptionsParcel options) throws RemoteException;

    void destroy() throws RemoteException;
}
