/*
 * Runnable that drops a measurement client's service reference, choosing between two paths by an
 * action code.
 */
package redact;

import android.content.ComponentName;

public final class ServiceDisconnectTask implements Runnable {
    public final int action;
    public final MeasurementConnection connection;

    public ServiceDisconnectTask(MeasurementConnection connection, int action) {
        this.action = action;
        this.connection = connection;
    }

    @Override
    public final void run() {
        int action = this.action;
        MeasurementConnection connection = this.connection;
        switch (action) {
            // Action 0 acts only if a service is still held: it clears the reference, logs the
            // disconnect with the component name built above, and reports the loss; otherwise it
            // does nothing.
            case 0:
                MeasurementServiceClient client = connection.client;
                ComponentName componentName = new ComponentName(connection.client.app.context, "com.google.android.gms.measurement.AppMeasurementService");
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.logger().debug.log("Disconnected from device MeasurementService", componentName);
                    client.checkOnWorkerThread();
                    client.onServiceLost();
                    return;
                }
                return;
            // Every other action clears the service reference unconditionally and then restarts
            // the client.
            default:
                MeasurementServiceClient disconnectedClient = connection.client;
                disconnectedClient.service = null;
                disconnectedClient.restart();
                return;
        }
    }
}
