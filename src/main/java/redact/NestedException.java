/*
 * An exception that carries an integer code alongside its message, and optionally a nested cause
 * of the same type.
 */
package redact;

public final class NestedException extends BaseException {
   public final int code;

   public NestedException(int code, String message) {
      super(message);
      this.code = code;
   }

   public NestedException(int code, String message, NestedException cause) {
      super(message, cause);
      this.code = code;
   }

   // The third argument is not used
   public NestedException(int code, String message, int ignored) {
      super(message);
      this.code = code;
   }

   /**
    * When no code is given, code is set to -1.
    */
   public NestedException(String message) {
      super(message);
      this.code = -1;
   }
}
