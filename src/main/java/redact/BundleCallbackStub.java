/*
 * Receives binder transactions for a callback that delivers a Bundle. Codes 2 and 3 are unpacked
 * and passed to onPrimaryResult or onSecondaryResult on the BundleCallbackImpl that this stub must
 * be. asBinder returns the stub itself, so a caller in the same process uses the object directly.
 */
package redact;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BundleCallbackStub extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215, the last user transaction code, go to Binder's own handling first.
        // User codes must carry the matching interface token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        // Any transaction that reaches this cast needs the stub to be a BundleCallbackImpl at
        // runtime.
        BundleCallback callback = (BundleCallbackImpl) this;

        switch (code) {
            case 2:
                int marker1 = ParcelUtils.marker;
                // A leading int says whether a Bundle follows, and 0 yields null.
                Bundle bundle1 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                int dataAvail1 = data.dataAvail();

                // Leftover bytes mean the sender wrote a different layout, so the call is rejected
                // before the callback runs.
                if (dataAvail1 > 0) {
                    throw new BadParcelableException(StringHelper.concat("Parcel data not fully consumed, unread size: ", dataAvail1));
                }

                callback.onPrimaryResult(bundle1);

                return true;
            case 3:
                int marker = ParcelUtils.marker;
                Bundle bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                int dataAvail = data.dataAvail();

                if (dataAvail > 0) {
                    throw new BadParcelableException(StringHelper.concat("Parcel data not fully consumed, unread size: ", dataAvail));
                }

                callback.onSecondaryResult(bundle);

                return true;
        }

        return false;
    }
}
