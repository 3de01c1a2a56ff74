package redact;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The base of the local binder stubs: the binder answers for its descriptor with itself.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
