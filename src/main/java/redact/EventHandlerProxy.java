/*
 * Binder client stub for a remote event handler. Transaction 2 reads back one int. Transaction 1
 * writes two strings, a bundle and a long in that order, and the remote side must read them in the
 * same order.
 */
package redact;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends xh4 implements gq4 {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", 2);
    }

    @Override
    public final int a() {
        Parcel parcel = T(Q(), 2);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }

    @Override
    public final void w(long j, Bundle bundle, String str, String str2) {
        Parcel parcel = Q();
        parcel.writeString(str);
        parcel.writeString(str2);
        zm4.c(parcel, bundle);
        parcel.writeLong(j);
        V(parcel, 1);
    }
}
