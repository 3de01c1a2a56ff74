package redact;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

/**
 * A byte sink that is also a WritableByteChannel. Most write methods return the sink itself, so
 * calls can be chained.
 */
public interface BinarySink extends jl3, WritableByteChannel {
    cr buffer();

    BinarySink A();

    BinarySink f0();

    @Override
    void flush();

    OutputStream outputStream();

    long readAllFrom(lm3 source);

    BinarySink B(int i);

    BinarySink writeBytes(byte[] bArr);

    BinarySink writeByteString(os byteString);

    BinarySink C0(long j);

    BinarySink G(int i);

    BinarySink w(long j);

    BinarySink writeRange(byte[] bArr, int i, int i2);

    BinarySink U(int i);

    BinarySink writeUtf8(String str);
}
