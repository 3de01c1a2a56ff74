package redact;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;

/**
 * Play services' service broker, as GmsServiceBrokerProxy calls it.
 */
public interface ServiceBroker extends IInterface {
    void getService(ServiceCallbacks callbacks, GetServiceRequest getServiceRequest);
}
