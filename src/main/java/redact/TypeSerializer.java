/*
 * Operations for one message type T: size and write, copy and merge from bytes, create, clear,
 * hash, compare and check initialization.
 */
package redact;

public interface TypeSerializer<T> {
    int serializedSize(T value);

    void writeTo(Object message, f65 writer);

    void copyInto(T source, T target);

    T newInstance();

    boolean isInitialized(T value);

    void clearFields(T value);

    int computeHash(T value);

    boolean fieldsEqual(T first, T second);

    void mergeFrom(T message, byte[] data, int offset, int length, g55 registry) throws w75;
}
