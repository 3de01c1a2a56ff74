package redact;

/** Hex digits and their parsing (InternalUtils' IPv6 parsing and printing). */
public final class HexUtil {
    public static final byte[] hexDigits = "0123456789abcdef".getBytes();

    private HexUtil() {
    }

    /** The value of a hex digit of either case, or -1. */
    public static int parseHexDigit(char c) {
        return Character.digit(c, 16);
    }
}
