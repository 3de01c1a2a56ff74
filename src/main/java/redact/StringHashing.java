package redact;

/**
 * One step of a generated hashCode: (result + the string's hash, 0 for null) * factor.
 */
public final class StringHashing {
    private StringHashing() {
    }

    public static int combine(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
