package redact;

import java.io.IOException;

/**
 * The protobuf encoder that ValueEncoderContextImpl writes its value into.
 */
public interface ProtoEncoderContext {
    void encodeInt(FieldDescriptor field, int value, boolean inline) throws IOException;

    void encodeValue(FieldDescriptor field, Object value, boolean inline) throws IOException;
}
