package redact;

/** The image requests of a screen. */
public final class ImageRequests {
    private ImageRequests() {
    }

    /** The listener through which the requests hear of connectivity. */
    public interface NetworkListener extends NetworkMonitor.Listener {
    }
}
