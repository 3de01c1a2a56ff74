package redact;

/** Growth sizes and index messages of the primitive array lists. */
public final class MathUtil {
    private MathUtil() {
    }

    /** value * mul / div + add: with 3, 2, 1, the next capacity of a full list. */
    public static int expand(int value, int mul, int div, int add) {
        return value * mul / div + add;
    }

    public static int mulDivAdd(int value, int mul, int div, int add) {
        return expand(value, mul, div, add);
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
