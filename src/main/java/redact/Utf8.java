/*
 * Measures, writes and checks UTF-8 for Java text. encodedLength counts the bytes a CharSequence
 * needs, and encodeUtf8 writes them into a window of a byte array and returns the position after
 * the last byte. Both throw UnpairedSurrogateException for a surrogate that does not start a valid
 * pair. isValidUtf8 hands byte checking to Utf8Validator, and trailingCodePoint packs bytes cut
 * off at a range's end into one int.
 */
package redact;

public final class Utf8
{
    public static final DefaultConfigs impl;

    /**
     * Packs the lead byte array[i - 1] and the 0 to 2 bytes from i up to n into one int, with the
     * lead in the low byte and each later byte 8 bits higher. It returns -1 when the lead is above
     * -12 as a signed byte or a later byte lies outside -128 to -65, and more than 2 trailing
     * bytes throw AssertionError.
     */
    public static int trailingCodePoint(final byte[] array, int i, final int n) {
        final byte b = array[i - 1];
        final int n2 = n - i;
        if (n2 != 0) {
            if (n2 != 1) {
                if (n2 != 2) {
                    throw new AssertionError();
                }
                final byte b2 = array[i];
                final byte b4 = array[i + 1];
                if (b > -12 || b2 > -65 || b4 > -65) {
                    return -1;
                }
                return b4 << 16 ^ (b2 << 8 ^ b);
            }
        }
        else {
            if (b > -12) {
                return -1;
            }
            return b;
        }
        final byte b3 = array[i];
        if (b > -12 || b3 > -65) {
            return -1;
        }
        return b3 << 8 ^ b;
    }
    
    public static boolean isValidUtf8(final byte[] array, final int n, final int n2) {
        Utf8.impl.getClass();
        return Utf8Validator.isValid(array, n, n2);
    }
    
    public static int encodedLength(final CharSequence sequence) {
        final int length = sequence.length();
        int extra = 0;
        int i = 0;
        // Skip the leading ASCII run, which encodes one byte per char
        while (i < length && sequence.charAt(i) < '\u0080') {
            ++i;
        }
        // Counting starts at one byte per char, and the loops below add the extra bytes.
        int j = length;
        while (i < length) {
            final char char2 = sequence.charAt(i);
            if (char2 < '\u0800') {
                // (127 - c) >>> 31 is 1 exactly when c > 127, which adds the second byte for
                // U+0080 to U+07FF.
                j += (127 - char2) >>> 31;
                ++i;
                continue;
            }
            // From the first char at U+0800 or above, the rest is counted here with 2 extra bytes
            // per such char. A surrogate pair gives 2 chars plus 2 = 4 bytes, and ++i skips its
            // low half. A surrogate that does not start a pair makes codePointAt return it below
            // 65536, so it throws. Example: "aé€" gives 3 + 1 + 2 = 6.
            final int length2 = sequence.length();
            for (; i < length2; ++i) {
                final char char1 = sequence.charAt(i);
                if (char1 < '\u0800') {
                    extra += (127 - char1) >>> 31;
                }
                else {
                    extra += 2;
                    if ('\ud800' <= char1 && char1 <= '\udfff') {
                        if (Character.codePointAt(sequence, i) < 65536) {
                            throw new UnpairedSurrogateException(i, length2);
                        }
                        ++i;
                    }
                }
            }
            j += extra;
            break;
        }
        // j falls below length only when the int sum wrapped, and adding 2^32 reports the true
        // count.
        if (j >= length) {
            return j;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (j + 4294967296L));
    }
    
    /**
     * Writes from array[n] up to n + n2 exclusive and returns the next free index.
     */
    public static int encodeUtf8(final CharSequence charSequence, final byte[] array, int n, final int n2) {
        Utf8.impl.getClass();
        final int length = charSequence.length();
        final int limit = n + n2;
        int i;
        int j;
        // Copies leading ASCII while room lasts; an all-ASCII input that fits returns n + length.
        for (i = 0; i < length; ++i) {
            j = i + n;
            if (j >= limit) {
                break;
            }
            final char char1 = charSequence.charAt(i);
            if (char1 >= '\u0080') {
                break;
            }
            array[j] = (byte)char1;
        }
        if (i == length) {
            return n + length;
        }
        n += i;
        while (i < length) {
            final char char2 = charSequence.charAt(i);
            int n3;
            if (char2 < '\u0080' && n < limit) {
                array[n] = (byte)char2;
                n3 = n + 1;
            }
            else if (char2 < '\u0800' && n <= limit - 2) {
                final int n4 = n + 1;
                // The byte cast keeps the low 8 bits, so 0x3C0 acts as the lead 0xC0 and '?' is
                // the 0x3F mask. For example, 'é' (0xE9) gives 0xC3 0xA9.
                array[n] = (byte)((char2 >>> 6) | 0x3C0);
                array[n4] = (byte)((char2 & '?') | 0x80);
                n3 = n4 + 1;
            }
            else if ((char2 < '\ud800' || '\udfff' < char2) && n <= limit - 3) {
                final int n5 = n + 1;
                array[n] = (byte)((char2 >>> 12) | 0x1E0);
                final int n6 = n5 + 1;
                array[n5] = (byte)(((char2 >>> 6) & 0x3F) | 0x80);
                n3 = n6 + 1;
                array[n6] = (byte)((char2 & '?') | 0x80);
            }
            else {
                // This branch is reached for surrogates or when the char does not fit. With 4
                // bytes of room, a valid pair writes 4 bytes and skips both chars, and any other
                // surrogate throws.
                if (n <= limit - 4) {
                    final int n7 = i + 1;
                    if (n7 != charSequence.length()) {
                        final char char3 = charSequence.charAt(n7);
                        if (Character.isSurrogatePair(char2, char3)) {
                            final int codePoint = Character.toCodePoint(char2, char3);
                            final int n8 = n + 1;
                            array[n] = (byte)((codePoint >>> 18) | 0xF0);
                            final int n9 = n8 + 1;
                            array[n8] = (byte)(((codePoint >>> 12) & 0x3F) | 0x80);
                            final int n10 = n9 + 1;
                            array[n9] = (byte)(((codePoint >>> 6) & 0x3F) | 0x80);
                            n = n10 + 1;
                            array[n10] = (byte)((codePoint & 0x3F) | 0x80);
                            i = n7 + 1;
                            continue;
                        }
                        i = n7;
                    }
                    throw new UnpairedSurrogateException(--i, length);
                }
                // Without enough room, an unpaired surrogate still throws
                // UnpairedSurrogateException, and anything else, a valid pair included, throws
                // ArrayIndexOutOfBoundsException.
                if ('\ud800' <= char2 && char2 <= '\udfff') {
                    final int n11 = i + 1;
                    if (n11 == charSequence.length() || !Character.isSurrogatePair(char2, charSequence.charAt(n11))) {
                        throw new UnpairedSurrogateException(i, length);
                    }
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + char2 + " at index " + n);
            }
            // n3 holds the position after this char's bytes.
            ++i;
            n = n3;
        }
        return n;
    }
    
    static {
        if (Utf8Flags.unsafeAvailable) {
            boolean onAndroid = Utf8Flags.onAndroid;
        }
        impl = new DefaultConfigs();
    }
}
