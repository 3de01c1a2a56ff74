package redact;

/**
 * One step of a generated hashCode: (result + the long's hash) * factor.
 */
public final class LongHashing {
    private LongHashing() {
    }

    public static int combine(long value, int result, int factor) {
        return (result + Long.hashCode(value)) * factor;
    }
}
