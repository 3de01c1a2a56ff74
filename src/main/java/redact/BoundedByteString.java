/*
 * Byte string that exposes only the first size bytes of a larger array. byteAt checks indexes
 * against size rather than the array length. internalByteAt skips the check, for callers that have
 * already validated the index.
 */
package redact;

public final class BoundedByteString extends LiteralBytes {
    public final int size;

    public BoundedByteString(byte[] bArr, int i) {
        super(bArr);
        // Validates size against the array length before storing it.
        ByteStrings.checkRange(0, i, bArr.length);
        this.size = i;
    }

    @Override // redact.LiteralBytes
    public final byte byteAt(int i) {
        int i2 = this.size;
        // One test covers both ends. For size 4, index 4 gives 4-5 = -1, and index -1 makes the OR
        // negative. Only indexes 0 to 3 leave both operands non-negative.
        if (((i2 - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(TextUtil.concat("Index < 0: ", i));
            }
            throw new ArrayIndexOutOfBoundsException(TextFormat.join("Index > length: ", i, ", ", i2));
        }
        return this.bytes[i];
    }

    @Override // redact.LiteralBytes
    public final byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override // redact.LiteralBytes
    public final int size() {
        return this.size;
    }

    @Override // redact.LiteralBytes
    public final void seal() {
    }
}
