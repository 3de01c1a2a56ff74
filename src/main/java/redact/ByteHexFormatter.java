/*
 * Shared one-argument function that renders a number's low byte as two lowercase hex digits, such
 * as 10 to "0a" and 255 to "ff".
 */
package redact;

import java.util.Arrays;

public final class ByteHexFormatter extends AbstractIdProvider  implements FileCallback2 {
  public static final ByteHexFormatter INSTANCE = new ByteHexFormatter(1);

  public ByteHexFormatter(int arity) {
    super(arity);
  }

    @Override
    public Object invoke(Object obj) {
        String s = String.format("%02x",
                Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())},1));
        return s;
    }
}
