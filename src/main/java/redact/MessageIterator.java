package redact;

/** Iterates over a channel's elements as they arrive. */
public interface MessageIterator<E> {
}
