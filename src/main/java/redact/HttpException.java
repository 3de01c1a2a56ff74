package redact;

import java.util.Objects;

/**
 * Message has the form "HTTP <code> <message>", e.g. "HTTP 404 Not Found".
 */
public final class HttpException extends RuntimeException {
   public HttpException(HttpResponse<?> response) {
      super(buildMessage(response));
      RawResponse raw = response.rawResponse;
      int code = raw.code;
      String message = raw.message;
   }

   // The null check has to run before the message is built
   private static String buildMessage(HttpResponse<?> response) {
      Objects.requireNonNull(response, "response == null");
      RawResponse raw = response.rawResponse;
      return "HTTP " + raw.code + " " + raw.message;
   }
}
