package redact;

/** Two messages, each followed by its number. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String join(String first, int second, String third, int fourth) {
        return MathUtil.concat(first, second, third, fourth);
    }
}
