package redact;

import android.content.Context;

/**
 * The app's client of the measurement service (ServiceDisconnectTask): the service while it is
 * bound, the app it runs for, and what it does when the service goes away.
 */
public abstract class MeasurementServiceClient {
    public App app;
    public Object service;

    public abstract void checkOnWorkerThread();

    public abstract LogHelper logger();

    /** The bound service was lost while the client was using it. */
    public abstract void onServiceLost();

    /** Connects to the service again. */
    public abstract void restart();

    /** The app that the client runs for. */
    public static final class App {
        public final Context context;

        public App(Context context) {
            this.context = context;
        }
    }
}
