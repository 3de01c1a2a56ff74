/*
 * Binder interface for a wrapped object, whose stub turns a raw IBinder into that interface.
 */
package redact;

import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    abstract class IObjectWrapperStub extends BinderStub implements IObjectWrapper {

        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            // A binder from the same process gives its local implementation directly. A remote one
            // is wrapped in a proxy with the same descriptor, and a null binder gives null.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");

            if (iInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) iInterface;
            }

            return new ServiceProxyImpl(binder, "com.google.android.gms.dynamic.IObjectWrapper", 1);
        }

        public IObjectWrapperStub(String descriptor) {
            super(descriptor);
        }
    }
}
