package redact;

/** The prefix and log of a request maker (InternalUtils). */
public interface RequestFactory {
    String getPrefix();

    void log(String message);
}
