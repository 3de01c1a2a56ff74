/*
 * A final NullPointerException subtype, with or without a message.
 */
package redact;

public final class StrictNullPointerException extends NullPointerException {
   public StrictNullPointerException() {
   }

   public StrictNullPointerException(String message) {
      super(message);
   }
}
