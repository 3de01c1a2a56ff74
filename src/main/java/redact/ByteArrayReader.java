package redact;

import java.io.IOException;

public final class ByteArrayReader implements ChunkStream.Reader {
   public final byte[] data;
   public final int[] position;

   /**
    * position[0] is the write offset into data. The array is held by reference, so the caller sees
    * the offset advance.
    */
   public ByteArrayReader(byte[] data, int[] position) {
      this.data = data;
      this.position = position;
   }

   // Reads the chunk into data at the current offset, then advances the offset
   @Override
   public void read(ChunkStream.Input input, int length) throws IOException {
      int[] position = this.position;

      try {
         input.read(this.data, position[0], length);
         // Advanced only if the read returns without throwing. The input is closed either way.
         position[0] += length;
      } finally {
         input.close();
      }

   }
}
