package redact;

/**
 * A value slot that holds nothing yet.
 */
public final class DefaultValueSlot implements ValueSlot<Object> {
}
