package redact;

/** IntArrayList's growth size. */
public final class Growth {
    private Growth() {
    }

    /** value * mul / div + add: with 3, 2, 1, the next capacity of a full list. */
    public static int scale(int value, int mul, int div, int add) {
        return MathUtil.expand(value, mul, div, add);
    }
}
