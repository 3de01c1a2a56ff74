package redact;

/**
 * Helpers for enums that the compiler keeps as their number, from 1.
 */
public final class qo2 {
    private qo2() {
    }

    /** The ordinal of the constant with the number. */
    public static int h(int value) {
        return value - 1;
    }

    /** The numbers of an enum with count constants: 1 to count. */
    public static int[] k(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
