package redact;

/** Watches connectivity for its listener between register and unregister. */
public interface NetworkMonitor {
    void register();

    void unregister();

    void onDestroy();

    /** Hears of connectivity through a monitor. */
    interface Listener {
    }
}
