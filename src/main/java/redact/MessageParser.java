package redact;

/** The parser of a LiteMessage type. */
public interface MessageParser<T> {
}
