package redact;

import java.io.IOException;

/**
 * Takes the single value of a field (ValueEncoderContextImpl).
 */
public interface ValueSink {
    ValueSink encodeBoolean(boolean value) throws IOException;

    ValueSink encodeString(String value) throws IOException;
}
