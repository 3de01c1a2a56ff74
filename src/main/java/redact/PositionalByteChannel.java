/*
 * Byte channel that can also read into a buffer from a given long offset.
 */
package redact;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ByteChannel;

public interface PositionalByteChannel extends ByteChannel {
    int readAt(ByteBuffer byteBuffer, long j) throws IOException;
}
