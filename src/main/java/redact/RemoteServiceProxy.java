/*
 * Client-side binder proxy that turns each of its four calls into a parcel transaction on the
 * wrapped IBinder. Each method takes a parcel from obtainParcel, writes its arguments in a fixed
 * order, sends it with its own transaction code (2, 8, 4 or 7), reads a strong binder from the
 * reply, wraps it through bj1.a.R, and recycles the reply. Argument order and codes must match
 * what the receiving side reads, or the remote end will misread the fields.
 */
package redact;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends ServiceProxyBase {
    public final bj1 newClient(ClientInfo owner, String clientRole, int maximumRequests) throws RemoteException {
        Parcel obtain = obtainParcel();
        ParcelUtils.write(obtain, owner);
        obtain.writeString(clientRole);
        obtain.writeInt(maximumRequests);
        // Sends the request with code 2 and returns the reply parcel, which is read from before
        // being recycled.
        Parcel transact = transact(obtain, 2);
        bj1 asInterface = bj1.a.R(transact.readStrongBinder());
        // The binder is already extracted, so the reply can go back to the pool; reading it after
        // recycle would use a reused parcel.
        transact.recycle();
        return asInterface;
    }

    public final bj1 newClientWithId(ClientInfo owner, String clientRole, int maximumRequests, ClientInfo clientId) throws RemoteException {
        Parcel obtain = obtainParcel();
        ParcelUtils.write(obtain, owner);
        obtain.writeString(clientRole);
        obtain.writeInt(maximumRequests);
        // Same three fields as newClient, with clientId appended last, sent under code 8.
        ParcelUtils.write(obtain, clientId);
        Parcel transact = transact(obtain, 8);
        bj1 asInterface = bj1.a.R(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final bj1 getService(ClientInfo owner, String clientRole, int maximumRequests) throws RemoteException {
        Parcel obtain = obtainParcel();
        ParcelUtils.write(obtain, owner);
        obtain.writeString(clientRole);
        obtain.writeInt(maximumRequests);
        Parcel transact = transact(obtain, 4);
        bj1 asInterface = bj1.a.R(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public final bj1 registerSession(ClientInfo owner, String role, boolean remainingFlag, long timestamp) throws RemoteException {
        Parcel obtain = obtainParcel();
        ParcelUtils.write(obtain, owner);
        obtain.writeString(role);
        // The flag travels as an int, 1 or 0, so the receiver must read an int in this position,
        // followed by the long.
        obtain.writeInt(remainingFlag ? 1 : 0);
        obtain.writeLong(timestamp);
        Parcel transact = transact(obtain, 7);
        bj1 asInterface = bj1.a.R(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
