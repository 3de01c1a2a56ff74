/*
 * Client-side Binder proxy for a remote bundle receiver. onBundle gets a parcel already carrying
 * the interface token, hands the parcel and bundle to zm4.c, then transacts the parcel with code
 * 1.
 */
package redact;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends ServiceProxyBase implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 2);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        zm4.c(obtainAndWriteInterfaceToken, bundle);
        transact(obtainAndWriteInterfaceToken, 1);
    }
}
