/*
 * Walks the range one sequence at a time. ASCII bytes pass, and a lead byte fixes how many
 * continuation bytes follow. The decoded code point must fit that length, must not be a surrogate
 * and must be at most U+10FFFF.
 */
package redact;

/** Checks that bytes[index, limit) is well-formed UTF-8. */
public final class Utf8Validator {
    private Utf8Validator() {
    }

    public static boolean isValid(byte[] bytes, int index, int limit) {
        while (index < limit) {
            int b = bytes[index++];
            if (b >= 0) {
                continue;
            }
            int trailing;
            int min;
            // Bytes are signed, so the bounds are cast too; lead bytes 0x80 to 0xC1 and 0xF5
            // upward reach the last branch and fail.
            if (b >= (byte) 0xC2 && b <= (byte) 0xDF) {
                trailing = 1;
                min = 0x80;
            } else if (b >= (byte) 0xE0 && b <= (byte) 0xEF) {
                trailing = 2;
                min = 0x800;
            } else if (b >= (byte) 0xF0 && b <= (byte) 0xF4) {
                trailing = 3;
                min = 0x10000;
            } else {
                return false;
            }
            if (limit - index < trailing) {
                return false;
            }
            // Keeps the lead byte's payload bits: for C3 A9 that is 0x03, then (0x03<<6)|0x29 =
            // 0xE9, which is at least 0x80 and so valid.
            int codePoint = b & (0x3F >> trailing);
            for (int i = 0; i < trailing; i++) {
                int next = bytes[index++];
                if ((next & 0xC0) != 0x80) {
                    return false;
                }
                codePoint = (codePoint << 6) | (next & 0x3F);
            }
            // Rejects E0 80 80 (0 is below 0x800), ED A0 80 (a surrogate) and F4 90 80 80
            // (0x110000 is too large).
            if (codePoint < min || codePoint > 0x10FFFF || (codePoint >= 0xD800 && codePoint <= 0xDFFF)) {
                return false;
            }
        }
        return true;
    }
}
