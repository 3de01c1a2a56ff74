package redact;

/**
 * Extends SharedFlowSource with a synchronous read of the current value.
 */
public interface ValueHolder2<T> extends SharedFlowSource<T> {
	/**
	 * Returns the current value.
	 */
	public T getValue();
}
