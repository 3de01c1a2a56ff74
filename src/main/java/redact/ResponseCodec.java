/*
 * Decodes payloads from a stream, with or without a size, or from a byte array, and creates empty
 * payload buffers with or without a size.
 */
package redact;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseCodec {
    Payload decode(InputStream stream, int size) throws IOException;

    Payload decodeBytes(byte[] bytes);

    Payload decodeStream(InputStream stream) throws IOException;

    PayloadBuffer createBuffer();

    PayloadBuffer createBuffer(int size);

}
