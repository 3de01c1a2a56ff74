/*
 * Checked exception that carries another throwable as its cause.
 */
package redact;

public final class ExceptionWrapper extends Exception {
	
	public ExceptionWrapper(final Throwable throwable) {
		super(throwable);
	}
}
