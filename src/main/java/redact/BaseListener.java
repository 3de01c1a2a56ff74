package redact;

/** The base of the listeners. */
public interface BaseListener {
}
