/*
 * Task that hands a newly opened HTTP/2 stream to the connection's listener. If the listener
 * throws IOException, the failure is logged with the connection name and the stream is closed with
 * PROTOCOL_ERROR.
 */
package redact;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

public final class Http2ReaderTask extends FileTask {
   public final CacheFile connection;
   public final Http2Stream stream;

   public Http2ReaderTask(String name, CacheFile connection, Http2Stream stream) {
      super(name, true);
      this.connection = connection;
      this.stream = stream;
   }

   @Override
   public final long execute() {
      try {
         this.connection.listener.onStream(this.stream);
      } catch (IOException e) {
         String message = Intrinsics.stringPlus("Http2Connection.Listener failure for ", this.connection.name);
         PlatformHolder.log(4, message, e);

         try {
            // Resetting the stream keeps the peer from waiting on a stream that no listener
            // accepted; a second IOException here is ignored.
            this.stream.close(ErrorCode.PROTOCOL_ERROR, e);
         } catch (IOException ignored) {
            // the stream is already failing; nothing more to report
         }
      }

      return -1L;
   }
}
