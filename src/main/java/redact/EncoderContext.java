package redact;

import java.io.IOException;

/**
 * Takes the named fields of a value that an encoder writes (AppInfoEncoder).
 */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
