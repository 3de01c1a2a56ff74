package redact;

import java.io.IOException;

/**
 * Takes the fields that EventsDroppedEncoder writes.
 */
public interface EncoderSink {
    EncoderSink putLong(FieldDescriptor field, long value) throws IOException;

    EncoderSink putValue(FieldDescriptor field, Object value) throws IOException;
}
