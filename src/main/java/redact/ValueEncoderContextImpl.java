/*
 * Encodes a single value for the field descriptor in writer through the proto encoder context,
 * passing the inline flag along. The first encode call sets hasValue, and any later call throws
 * EncodeException. Booleans are written as the ints 1 or 0.
 */
package redact;

import java.io.IOException;

public final class ValueEncoderContextImpl implements ValueSink {
   public final ProtoEncoderContext objectEncoder;
   /**
    * Never assigned in this class, so callers must set it before encoding.
    */
   public FieldDescriptor writer;
   public boolean hasValue = false;
   public boolean inline = false;

   public ValueEncoderContextImpl(ProtoEncoderContext objectEncoder) {
      this.objectEncoder = objectEncoder;
   }

   @Override
   public ValueSink encodeBoolean(boolean value) throws IOException {
      if (this.hasValue) {
         throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.hasValue = true;
         this.objectEncoder.encodeInt(this.writer, value ? 1 : 0, this.inline);
         return this;
      }
   }

   @Override
   public ValueSink encodeString(String value) throws IOException {
      if (this.hasValue) {
         throw new EncodeException("Cannot encode a second value in the ValueEncoderContext");
      } else {
         this.hasValue = true;
         this.objectEncoder.encodeValue(this.writer, value, this.inline);
         return this;
      }
   }
}
