// Stand-in for the measurement SDK (play-services-measurement is not served): registers an event
// listener with the service on the client's thread.
package redact;

import android.os.RemoteException;
import android.util.Log;

public final class RegistrationTask implements Runnable {
    public final MeasurementBridge bridge;
    public final MeasurementBridge.ListenerStub stub;

    public RegistrationTask(MeasurementBridge bridge, MeasurementBridge.ListenerStub stub) {
        this.bridge = bridge;
        this.stub = stub;
    }

    @Override
    public void run() {
        if (bridge.service == null) {
            Log.w(bridge.tag, "No measurement service to register the event listener with.");
            return;
        }
        try {
            bridge.service.registerOnMeasurementEventListener(stub);
        } catch (RemoteException e) {
            Log.w(bridge.tag, "Failed to register event listener.", e);
        }
    }
}
