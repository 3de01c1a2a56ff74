/*
 * Unchecked exception with constructors for a message, a cause or both. The constructor that takes
 * an Exception supplies the fixed message "An exception was thrown by an Executor" and keeps the
 * exception as its cause.
 */
package redact;

public class ExecutorException extends RuntimeException {

	public ExecutorException(final String message) {
		super(message);
		Intrinsics.checkNotNullParameter("message", message);
	}
	
	public ExecutorException(final Exception exception) {
		super("An exception was thrown by an Executor", exception);
	}
	
	public ExecutorException() {
	}
	
	public ExecutorException(final String message, final int variant) {
		super(message);
	}
	
	public ExecutorException(final String message, final Throwable cause) {
		super(message, cause);
	}
	
	public ExecutorException(final Throwable cause) {
		super(cause);
	}
}
