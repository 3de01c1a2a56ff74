/*
 * Pairs a BufferSink with a mutable buffer size that starts at 262144.
 */
package redact;

public final class StreamBuffer {
    public long bufferSize;
    public final BufferSink stream;

    public StreamBuffer(BufferSink bufferSink) {
        this.stream = bufferSink;
        this.bufferSize = 262144L;
    }
}
