/*
 * Declares accessors for a first, last and next value, each typed as Object.
 */
package redact;

public interface ValueSource<T> {
    Object getFirst();

    Object getLast();

    Object getNext();
}
