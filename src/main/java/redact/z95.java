package redact;

/** The parser that a g75 message hands out for its type. */
public interface z95<T> {
}
