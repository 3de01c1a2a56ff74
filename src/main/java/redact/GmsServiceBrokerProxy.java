/*
 * Client-side binder proxy for a remote service broker. getService marshals the callbacks binder
 * and a request into a Parcel and makes a blocking transaction on the remote binder. It then
 * rethrows any exception the remote side wrote into the reply. Checked exceptions such as
 * RemoteException escape unchecked through sneakyThrow.
 */
package redact;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements ServiceBroker {
    public final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public GmsServiceBrokerProxy(IBinder iBinder) {
        remote = iBinder;
    }

    @Override
    public final void getService(ServiceCallbacks callbacks, GetServiceRequest getServiceRequest) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The interface token must come first so the receiving side can check that the
                // caller targets this interface.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                // A 1 before the request marks it as present, in the usual AIDL form for a
                // non-null parcelable argument.
                data.writeInt(1);
                ParcelHelper.write(getServiceRequest, data, 0);
                remote.transact(46, data, reply, 0);
                // Turns an exception recorded in the reply into one thrown here.
                reply.readException();
            } finally {
                // Both parcels are recycled on every path, including when transact throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
