package redact;

import android.os.IBinder;

/** Keeps the binder of a service that has connected as its connector's service. */
public final class ConnectedTask implements Runnable {
    public final BoundServiceConnection connection;
    public final IBinder binder;

    public ConnectedTask(BoundServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        connection.manager.service = binder;
    }
}
