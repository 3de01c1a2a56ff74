package redact;

import java.io.IOException;

/**
 * Operations on messages of type T. The codec holds the logic, not T.
 */
public interface Schema<T> {
    boolean equalsMessages(T t, T t2);

    int getSerializedSize(T t);

    int hashCodeOf(T t);

    boolean isInitialized(T t);

    void makeImmutable(T t);

    void mergeFrom(T t, T t2);

    void mergeFromStream(T t, InputReader inputReader, ExtensionLookup extensionLookup) throws IOException;

    T newInstance();

    /**
     * Accepts Object rather than T.
     */
    void writeTo(Object obj, OutputWriter outputWriter) throws IOException;
}
