/*
 * Declares what a message schema supplies: it can create, merge, measure, check, freeze, compare,
 * hash, read and write an instance. Four default methods forward one name to another. The stream
 * and writer forms cast their arguments, which throws ClassCastException unless the reader,
 * registry and writer have the expected types.
 */
package redact;

import java.io.IOException;

public interface Schema<T> {
    default boolean equalsMessages(T t, T t2) {
        return equalsMessage(t, t2);
    }

    int getSerializedSize(T t);

    default int hashCodeOf(T t) {
        return hashMessage(t);
    }

    boolean isInitialized(T t);

    void makeImmutable(T t);

    void mergeFrom(T t, T t2);

    default void mergeFromStream(T t, InputReader inputReader, ExtensionLookup extensionLookup) throws IOException {
        mergeFromStream(t, (Reader) inputReader, (ExtensionRegistryLite) extensionLookup);
    }

    T newInstance();

    default void writeTo(Object obj, OutputWriter outputWriter) throws IOException {
        writeTo(obj, (Writer) outputWriter);
    }

    /** MessageSchema2's names for equalsMessages, hashCodeOf, mergeFromStream and writeTo. */
    boolean equalsMessage(T t, T t2);

    int hashMessage(T t);

    void mergeFromStream(T t, Reader reader, ExtensionRegistryLite extensionRegistry) throws IOException;

    void writeTo(Object obj, Writer writer) throws IOException;
}
