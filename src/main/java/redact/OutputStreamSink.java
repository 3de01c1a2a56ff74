/*
 * Adapts a java.io.OutputStream to okio's Sink: write drains bytes from the head segments of an
 * okio Buffer into the stream, while close, flush and timeout pass straight through. Any exception
 * from the stream is rethrown unchanged through rethrow, so checked IOExceptions reach callers
 * even though no method declares them.
 */
package redact;

import java.io.OutputStream;

import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;

public final class OutputStreamSink implements Sink {
    public final OutputStream stream;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream outputStream, Timeout timeout) {
        this.stream = outputStream;
        this.timeout = timeout;
    }

    @Override
    public void close() {
        try {
            this.stream.close();
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    @Override
    public void flush() {
        try {
            this.stream.flush();
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    public String toString() {
        return "sink(" + this.stream + ')';
    }

    @Override
    public void write(Buffer buffer, long j) {
        Segment byteSegment;
        try {
            Intrinsics.checkParameterIsNotNull("source", buffer);
            // Fails if j is negative or larger than the buffer's size, before any byte is written.
            BufferUtil.checkOffsetAndCount(buffer.size(), 0L, j);
            while (j > 0) {
                // The deadline is checked between chunks only, so a single blocking stream write
                // is not cut short by it.
                this.timeout.throwIfReached();
                byteSegment = buffer.head;
                Intrinsics.checkNotNull(byteSegment);
                // Writes at most one segment's readable bytes per pass; e.g. j = 10000 with 8192
                // readable in the head writes 8192, pops that segment, then writes 1808 from the
                // next one.
                int min = (int) Math.min(j, byteSegment.limit - byteSegment.pos);
                this.stream.write(byteSegment.data, byteSegment.pos, min);
                byteSegment.pos += min;
                long j2 = min;
                j -= j2;
                buffer.setSize$okio(buffer.size() - j2);
                int i = byteSegment.pos;
                // A fully read segment is unlinked and returned to the pool so its array can be
                // reused by later buffers.
                if (i == byteSegment.limit) {
                    buffer.head = byteSegment.pop();
                    SegmentPool.recycle(byteSegment);
                }
            }
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
