package redact;

import java.io.IOException;

/**
 * Writes one value's fields into an encoder context (AppInfoEncoder, EventsDroppedEncoder).
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
