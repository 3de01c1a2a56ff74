package redact;

import android.os.Binder;

/**
 * The callbacks binder that a service request sends along (GmsServiceBrokerProxy).
 */
public abstract class ServiceCallbacks extends Binder {
}
