package redact;

/** A ByteString over a whole byte array, which it does not copy. */
public class LiteralBytes extends ByteString {
    public final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    /** byteAt without the bounds check. */
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    public void seal() {
    }
}
