/*
 * Contract for a byte store with indexed reads and writes, a capacity and size, a position,
 * read-only status, closing and copying into another store.
 */
package redact;

import java.nio.ByteBuffer;

public interface ByteSource2 {
    ByteBuffer buffer();

    long capacity();

    void close();

    void copyTo(ByteSource2 destination, int sharedBlockSize);

    byte get(int index);

    boolean isReadOnly();

    long position();

    int read(int position, int offset, int length, byte[] destination);

    int size();

    int write(int position, int offset, int length, byte[] source);
}
