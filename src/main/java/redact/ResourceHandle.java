package redact;

/**
 * The server-side tagging flags (SgtmFlags): the client flag as isOpen, the service flag as
 * isClosed.
 */
public interface ResourceHandle {
    void close();

    boolean isOpen();

    boolean isClosed();
}
