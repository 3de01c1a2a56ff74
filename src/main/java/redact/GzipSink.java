/*
 * Compresses everything written into gzip format on top of another sink. The constructor writes
 * the header, write feeds a running CRC32 and then a raw deflater, and close ends the stream with
 * the trailer. The CRC must be updated before deflaterSink.write, because that call consumes the
 * bytes from source.
 */
package redact;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.DeflaterSink;
import okio.RealBufferedSink;
import okio.Segment;
import okio.Sink;
import okio.Timeout;

public final class GzipSink implements Sink {
    public boolean closed;
    public final RealBufferedSink bufferedSink;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final CRC32 crc;

    @Override
    public final void write(final Buffer source, long byteCount) throws IOException {
        Intrinsics.checkParameter("source", source);
        if (byteCount < 0) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message.toString());
        }
        if (byteCount == 0) {
            return;
        }
        Segment byteSegment = source.head;
        Intrinsics.checkNotNull(byteSegment);
        long remaining = byteCount;
        while (remaining > 0) {
            // Walks the source segments from the head and checksums exactly byteCount bytes; e.g.
            // 10 bytes over segments holding 6 and 8 readable bytes gives chunks of 6 then 4.
            int chunk = (int) Math.min(remaining, byteSegment.limit - byteSegment.pos);
            crc.update(byteSegment.data, byteSegment.pos, chunk);
            remaining -= chunk;
            byteSegment = byteSegment.next;
            Intrinsics.checkNotNull(byteSegment);
        }
        deflaterSink.write(source, byteCount);
    }

    @Override
    public final void flush() throws IOException {
        deflaterSink.flush();
    }

    @Override
    public final Timeout timeout() {
        return bufferedSink.sink.timeout();
    }

    @Override
    public final void close() {
        Deflater deflater = this.deflater;
        RealBufferedSink bufferedSink = this.bufferedSink;
        if (closed) {
            return;
        }
        Throwable th = null;
        try {
            DeflaterSink deflaterSink = this.deflaterSink;
            // The trailer must follow the final compressed block, so deflation is finished before
            // the CRC and the input size are written little-endian, with the size truncated to 32
            // bits.
            deflaterSink.finishDeflate$okio();
            bufferedSink.writeIntLe((int) crc.getValue());
            bufferedSink.writeIntLe((int) deflater.getBytesRead());
        } catch (Throwable th2) {
            th = th2;
        }
        // Each cleanup step runs even if an earlier one failed; only the first failure is
        // rethrown, after closed is set, so a second close returns at once.
        try {
            deflater.end();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        try {
            bufferedSink.close();
        } catch (Throwable th4) {
            if (th == null) {
                th = th4;
            }
        }
        closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public GzipSink(final Sink sink) {
        this.bufferedSink = new RealBufferedSink(sink);
        // Level -1 selects the default level, and nowrap true gives raw deflate output, since this
        // class writes its own header and trailer.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(bufferedSink, deflater);
        this.crc = new CRC32();
        // Writes a fixed ten-byte header (2+1+1+4+1+1 bytes) into the buffer before any compressed
        // data.
        Buffer buffer = bufferedSink.bufferField;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }
}
