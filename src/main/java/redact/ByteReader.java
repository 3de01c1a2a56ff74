/*
 * A closeable source of bytes read by position, with a size and a closed state; it declares an
 * unchecked, message-only `ByteReaderException`.
 */
package redact;

import java.io.Closeable;

public interface ByteReader extends Closeable {

    int read(int position, int offset, int count, byte[] buffer);

    byte getByte(int position);

    int size();

    boolean isClosed();

    final class ByteReaderException extends RuntimeException {
        public ByteReaderException(String errorMessage) {
            super(errorMessage);
        }
    }

}
