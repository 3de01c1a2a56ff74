/*
 * Closeable source that reads bytes into a SinkBuffer when given a byte count, and exposes its
 * SourceTimeout.
 */
package redact;

import java.io.Closeable;

public interface ByteSource extends Closeable {

  long read(SinkBuffer sink, long byteCount);

  SourceTimeout timeout();
}
