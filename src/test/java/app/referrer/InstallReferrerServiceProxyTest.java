/*
 * Drives InstallReferrerServiceProxy against an in-process Binder. The Binder's onTransact reads a
 * package name from the request and replies with a referrer string or a written exception. The
 * test checks that a request built by newRequestParcel reaches the service, and that
 * transactForReply turns the reply back into a value or a thrown exception.
 */
package app.referrer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceProxyTest {
    private static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    /** A referrer service: transaction 1 answers the referrer of the package asked for. */
    private final Binder service = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface fails unless the request starts with DESCRIPTOR as its interface
            // token, so the test also shows that newRequestParcel writes that token before the
            // caller's data.
            data.enforceInterface(DESCRIPTOR);
            String packageName = data.readString();
            if (packageName == null) {
                reply.writeException(new IllegalArgumentException("no package"));
            } else {
                reply.writeNoException();
                reply.writeString("utm_source=" + packageName);
            }
            return true;
        }
    };

    @Test
    public void transactionOneCarriesTheRequestAndItsReply() throws Exception {
        InstallReferrerServiceProxy proxy = new InstallReferrerServiceProxy(service) { };
        Parcel request = proxy.newRequestParcel();
        request.writeString("com.example.app");
        assertEquals("utm_source=com.example.app", proxy.transactForReply(request).readString());

        Parcel empty = proxy.newRequestParcel();
        // A null string is written so the service takes its error branch, which must come back as
        // an IllegalArgumentException thrown by transactForReply.
        empty.writeString(null);
        assertThrows(IllegalArgumentException.class, () -> proxy.transactForReply(empty));
    }
}
