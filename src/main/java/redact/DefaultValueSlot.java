package redact;

/**
 * A value slot that holds nothing yet.
 */
public final class DefaultValueSlot implements ValueSlot<Object> {
    /** The value of a decision that is not made yet. */
    public static final Object UNDECIDED = new DefaultValueSlot();
}
