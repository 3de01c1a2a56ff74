package redact;

/**
 * A source of values shared with every collector.
 */
public interface SharedFlowSource<T> {
}
