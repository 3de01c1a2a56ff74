/*
 * Passes the byte array and both bounds unchanged to Utf8.isValidUtf8.
 */
package redact;

/** LazyStringArrayList's name for Utf8.isValidUtf8. */
public final class Utf8Check {
    private Utf8Check() {
    }

    public static boolean isValid(byte[] bytes, int index, int limit) {
        return Utf8.isValidUtf8(bytes, index, limit);
    }
}
