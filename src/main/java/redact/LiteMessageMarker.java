package redact;

/** Marks ConfigMessage as a message or its builder. */
public interface LiteMessageMarker {
}
