package redact;

/** Drops the service of a connection whose service has disconnected (kind 1). */
public final class DisconnectedTask implements Runnable {
    public final int kind;
    public final BoundServiceConnection connection;

    public DisconnectedTask(int kind, BoundServiceConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        connection.manager.service = null;
    }
}
