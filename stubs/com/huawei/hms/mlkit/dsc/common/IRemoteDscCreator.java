/* Stand-in for the Huawei HMS ML Kit document skew correction SDK (not served): its dynamic-module plumbing, with the module built into the app. */
package com.huawei.hms.mlkit.dsc.common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The module's entry: makes document detectors. */
public interface IRemoteDscCreator extends IInterface {
    IRemoteDscDelegate newRemoteDocumentSkewCorrectionDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteDscCreator {
        public static final String DESCRIPTOR = "com.huawei.hms.mlkit.dsc.common.IRemoteDscCreator";

        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The creator behind a binder of this process; null for any other binder. */
        public static IRemoteDscCreator asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A generated AIDL Stub would wrap any other binder in a proxy and decode its
            // transactions; this one does neither.
            return local instanceof IRemoteDscCreator ? (IRemoteDscCreator) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
