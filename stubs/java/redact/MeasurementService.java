// Stand-in for the measurement SDK (play-services-measurement is not served): the measurement
// service that its client calls.
package redact;

import android.os.RemoteException;

public interface MeasurementService {
    void registerOnMeasurementEventListener(MeasurementBridge.ListenerStub listener) throws RemoteException;

    void generateEventId(BundleCallback callback);

    void getConditionalUserProperties(String origin, String name, BundleReceiver receiver);
}
