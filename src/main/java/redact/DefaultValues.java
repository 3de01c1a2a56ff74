package redact;

/** The value that DefaultSupplier supplies. */
public final class DefaultValues {
    public static Object value;

    private DefaultValues() {
    }
}
