/*
 * An okio Sink that is also a WritableByteChannel. Its write methods return the sink itself, so
 * calls can be chained. It also exposes its Buffer, an OutputStream view, and a way to pull
 * everything from a Source.
 */
package redact;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Sink;
import okio.Source;

public interface BinarySink extends Sink, WritableByteChannel {
    Buffer buffer();

    BinarySink A();

    BinarySink f0();

    @Override
    void flush();

    OutputStream outputStream();

    long readAllFrom(Source source);

    BinarySink B(int i);

    BinarySink writeBytes(byte[] bArr);

    BinarySink writeByteString(ByteString byteString);

    BinarySink C0(long j);

    BinarySink G(int i);

    BinarySink w(long j);

    BinarySink writeRange(byte[] bArr, int i, int i2);

    BinarySink U(int i);

    BinarySink writeUtf8(String str);
}
