/*
 * Buffers bytes for a wrapped output stream in an array borrowed from a pool, and writes the array
 * out whenever it fills, on flush, and on close. close flushes, closes the wrapped stream even if
 * flushing throws, then hands the array back to the pool and clears the field.
 */
package redact;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPooledOutputStream extends OutputStream {
   public byte[] buffer;
   public int count;
   public final OutputStream out;
   public final KeyValueStore pool;

   public BufferedPooledOutputStream(FileOutputStream outputStream, KeyValueStore keyValueStore) {
      this.out = outputStream;
      this.pool = keyValueStore;
      // The write paths measure fullness by buffer.length, so they follow whatever length the pool
      // hands back.
      this.buffer = keyValueStore.get(65536, byte[].class);
   }

   public void close() throws IOException {
      OutputStream outputStream = this.out;

      try {
         this.flush();
      } finally {
         outputStream.close();
      }

      // Reached only when flush and close return normally; clearing the field makes a second close
      // skip handing the array back again.
      byte[] bArr = this.buffer;
      if (bArr != null) {
         this.pool.put(bArr);
         this.buffer = null;
      }
   }

   public void flush() throws IOException {
      int count = this.count;
      OutputStream out = this.out;
      if (count > 0) {
         out.write(this.buffer, 0, count);
         this.count = 0;
      }

      out.flush();
   }

   public void write(int b) throws IOException {
      byte[] buffer = this.buffer;
      int count = this.count;
      int nc = count + 1;
      this.count = nc;
      buffer[count] = (byte)b;
      // Writing out as soon as the last slot fills keeps count below buffer.length between calls.
      if (nc == buffer.length && nc > 0) {
         this.out.write(buffer, 0, nc);
         this.count = 0;
      }

   }

   public void write(byte[] b) throws IOException {
      this.write(b, 0, b.length);
   }

   public void write(byte[] bytes, int off, int len) throws IOException {
      int written = 0;

      // With 65530 bytes held and 10 to write, the first pass copies 6, writes the full array out,
      // and the second pass copies the remaining 4.
      do {
         int toCopy = len - written;
         int position = off + written;
         int count = this.count;
         OutputStream out = this.out;
         // Large writes into an empty buffer bypass it
         if (count == 0 && toCopy >= this.buffer.length) {
            this.out.write(bytes, position, toCopy);
            return;
         }

         toCopy = Math.min(toCopy, this.buffer.length - count);
         System.arraycopy(bytes, position, this.buffer, this.count, toCopy);
         count = this.count + toCopy;
         this.count = count;
         written += toCopy;
         byte[] buffer = this.buffer;
         if (count == buffer.length && count > 0) {
            out.write(buffer, 0, count);
            this.count = 0;
         }
      } while(written < len);

   }
}
