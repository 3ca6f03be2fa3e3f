/*
 * Sends Binder transactions to a remote install-referrer service. newRequestParcel makes a data
 * parcel stamped with the interface token. transactForReply sends that parcel as transaction 1 and
 * returns the reply after readException has checked it for a remote failure.
 */
package app.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract
class InstallReferrerServiceProxy implements IInterface {

    public final IBinder remote;
    public final String DESCRIPTOR;

    public InstallReferrerServiceProxy( IBinder remote ) {
        this.remote = remote;
        DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken( DESCRIPTOR );
        return data;
    }

    public final Parcel transactForReply( Parcel data ) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact( 1/* transactionId */, data, reply, 0 );
            // Rethrows any exception that the remote side wrote into the reply before the caller
            // reads the payload.
            reply.readException();
        }
        catch ( RuntimeException ex ) {
            // The reply is recycled only on failure; on success the caller owns the returned
            // parcel and must recycle it.
            reply.recycle();
            throw ex;
        }
        finally {
            // The data parcel is recycled in every case, so callers must not reuse it after this
            // call.
            data.recycle();
        }
        return reply;
    }

}
