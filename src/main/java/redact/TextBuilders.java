package redact;

/** Starts an index message, as HashUtil.builder does. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder start(String first, int second, String third) {
        return HashUtil.builder(first, second, third);
    }
}
