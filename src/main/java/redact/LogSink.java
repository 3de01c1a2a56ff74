/*
 * Receives error and info log messages and accepts flush requests.
 */
package redact;

public interface LogSink {
   void logError(String message, Throwable throwable);

   void logInfo(String message);

   void flush();
}
