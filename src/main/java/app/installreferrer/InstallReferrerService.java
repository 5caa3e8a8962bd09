/*
 * Binder interface for asking a remote service for install referrer data as a Bundle. asInterface
 * turns a raw IBinder into this interface: it returns the service's own object when it lives in
 * the same process and otherwise wraps the binder in a proxy. The proxy sends the request bundle
 * across the binder and reads the reply bundle back.
 */
package app.installreferrer;

import com.google.android.a.b;
import com.google.android.a.c;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InstallReferrerService extends IInterface {

    public static abstract class InstallReferrerServiceStub extends b implements InstallReferrerService {

        public static class InstallReferrerServiceProxy extends com.google.android.a.a implements InstallReferrerService {
            public InstallReferrerServiceProxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = a();
                c.b(data, bundle);
                // The reply is recycled only after the bundle has been read out of it, so the read
                // must stay before the recycle.
                Parcel reply = b(data);
                Bundle bundle2 = (Bundle) c.a(reply, Bundle.CREATOR);
                reply.recycle();
                return bundle2;
            }
        }

        public static InstallReferrerService asInterface(IBinder iBinder) {
            IInterface queryLocalInterface;
            if (iBinder != null) {
                // The descriptor must match the one the service registers, or a same-process
                // object is never found and a proxy is used instead.
                queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                return (queryLocalInterface == null || !(queryLocalInterface instanceof InstallReferrerService)) ? new InstallReferrerServiceProxy(iBinder) : (InstallReferrerService) queryLocalInterface;
            }
            // A null binder yields null rather than a proxy, so callers must check the result.
            return null;
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
