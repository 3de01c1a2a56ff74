package redact;

/**
 * One step of a generated hashCode: (result + the int) * factor.
 */
public final class IntHashing {
    private IntHashing() {
    }

    public static int combine(int value, int result, int factor) {
        return (result + value) * factor;
    }
}
