package redact;

import android.os.IBinder;
import android.os.Parcel;

/**
 * ServiceProxyBase under the tree's short names: Q obtains the request, T calls and returns the
 * reply, V calls one-way and drops the reply.
 */
public abstract class xh4 extends ServiceProxyBase {
    public xh4(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }

    public final Parcel Q() {
        return obtainParcel();
    }

    public final Parcel T(Parcel data, int code) {
        return transact(data, code);
    }

    public final void V(Parcel data, int code) {
        transact(data, code).recycle();
    }
}
