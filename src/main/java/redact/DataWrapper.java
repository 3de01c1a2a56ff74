package redact;

/**
 * One value that a health message carries; null when the slot is empty.
 */
public final class DataWrapper {
    public final Object value;

    public DataWrapper(Object value) {
        this.value = value;
    }
}
