/*
 * Shared charset and empty-array constants plus a hash that folds a long into an int.
 */
package redact;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class EncodingUtil {
    public static final Charset UTF8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");

        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);

        // Applies the decoder's size checks to the empty buffer.
        int length = EMPTY_BYTES.length;
        SizeException error = null;
        if (length < 0) {
            error = SizeException.negativeSize();
        } else {
            int limit = length;
            if (limit < 0) {
                error = SizeException.sizeOverflow();
            } else if (limit > Integer.MAX_VALUE) {
                error = SizeException.sizeLimitExceeded();
            }
        }
        // With length 0 none of the checks sets error, so class initialization completes normally.
        if (error != null) {
            throw new IllegalArgumentException(error);
        }
    }

    public static int hashLong(long n) {
        // XORs the high 32 bits into the low 32; for n = 0x100000001 both halves are 1, so the
        // result is 0.
        return (int) (n ^ n >>> 32);
    }
}
