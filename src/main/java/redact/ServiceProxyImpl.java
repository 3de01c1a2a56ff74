/*
 * Binder proxy for a given interface descriptor and type, exposed as an IObjectWrapper, with all
 * of its behavior inherited from ServiceProxyBase.
 */
package redact;

import android.os.IBinder;

public final class ServiceProxyImpl extends ServiceProxyBase implements IObjectWrapper {

    public ServiceProxyImpl(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }

}
