/*
 * Decodes a byte array as UTF-8 text, parses the text as JSON through EmptyDeviceInfo and
 * evaluates the result, returning a ByteResult built with 0 on success.
 */
package redact;

import java.nio.charset.Charset;

public final class ByteDecoder extends AbstractIdProvider implements Function1 {

    /**
     * Shared instance built with arity 1, matching the single byte-array argument that invoke
     * takes.
     */
    public static final ByteDecoder INSTANCE = new ByteDecoder(1);

    @Override
    public final Object invoke(Object o) {
        byte[] bytes = (byte[]) o;
        Intrinsics.checkNotNullParameter("it", bytes);

        Charset charset = StandardCharset.UTF_8;
        try {
            EmptyDeviceInfo.parseJsonString(new String(bytes, charset)).evaluate();
            return new ByteResult(0);
        } catch (IllegalStateException e) {
            throw new DecodeException(e);
        } catch (ClassCastException e) {
            throw new DecodeException(e);
        } catch (NumberFormatException e) {
            throw new DecodeException(e);
        } catch (NullPointerException e) {
            throw new DecodeException(e);
        }
    }

    public ByteDecoder(int arity) {
        super(arity);
    }

}
