/*
 * Keeps a message's unknown fields in insertion order, growing the tags and objects arrays
 * together, and computes their wire size or writes them back. storeField is the only method that
 * adds a field, and it refuses once isMutable is false. getSerializedSize walks the fields by wire
 * type and caches the total in memoizedSerializedSize. writeTo walks them the same way and
 * recurses into nested groups.
 */
package redact;

import java.util.Arrays;

/**
 * The fields of a message that its schema does not know: parallel arrays of tags and values
 * (Long for varint, fixed32 Integer, fixed64 Long, ByteString for length-delimited and a nested
 * set for a group). The shared DEFAULT_INSTANCE is empty and never written to.
 */
public final class UnknownFieldSetLite extends UnknownFieldData {
    /**
     * The arrays have zero length and isMutable is false, so storeField on this instance throws
     * before any array is touched.
     */
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    public UnknownFieldSetLite() {
        // A new mutable set starts with room for 8 fields.
        this(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            // Grows to at least minCapacity, otherwise to 8 or double the count. For example,
            // count 8 with minCapacity 9 gives max(9, 16) = 16.
            int newCapacity = Math.max(minCapacity, count < 4 ? 8 : count << 1);
            tags = Arrays.copyOf(tags, newCapacity);
            objects = Arrays.copyOf(objects, newCapacity);
        }
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        // Both arrays grow together, so index i always pairs a tag with its value.
        ensureCapacity(count + 1);
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            // The low three bits hold the wire type and the rest the field number. For example,
            // tag 26 is field 3 with type 2.
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    size += CodedOutputStream.computeUInt64Size(fieldNumber, (Long) objects[i]);
                    break;
                case 1:
                    // A fixed64 value always takes 8 bytes after its tag, and fixed32 (case 5)
                    // takes 4.
                    size += CodedOutputStream.computeTagSize(fieldNumber) + 8;
                    break;
                case 2:
                    size += CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) objects[i]);
                    break;
                case 3:
                    // A group costs its start tag and end tag plus the nested set's own size.
                    size += CodedOutputStream.computeTagSize(fieldNumber) * 2
                            + ((UnknownFieldSetLite) objects[i]).getSerializedSize();
                    break;
                case 5:
                    size += CodedOutputStream.computeTagSize(fieldNumber) + 4;
                    break;
                default:
                    // Wire types 4, 6 and 7 are not stored as fields and end up here.
                    throw new IllegalStateException("Invalid wire type: " + (tag & 7));
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    public void writeTo(FieldWriter writer) {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    // A varint is written from its Long through writeInt64.
                    writer.writeInt64(fieldNumber, (Long) objects[i]);
                    break;
                case 1:
                    writer.writeFixed64(fieldNumber, (Long) objects[i]);
                    break;
                case 2:
                    writer.writeBytes(fieldNumber, (ByteString) objects[i]);
                    break;
                case 3:
                    writer.writeStartGroup(fieldNumber);
                    ((UnknownFieldSetLite) objects[i]).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                    break;
                case 5:
                    writer.writeFixed32(fieldNumber, (Integer) objects[i]);
                    break;
                default:
                    throw new IllegalStateException("Invalid wire type: " + (tag & 7));
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSetLite)) {
            return false;
        }
        UnknownFieldSetLite that = (UnknownFieldSetLite) other;
        // Only the first count entries are compared, since the arrays may have spare capacity. The
        // cached size and isMutable are ignored.
        return count == that.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(that.tags, count))
                && Arrays.equals(Arrays.copyOf(objects, count), Arrays.copyOf(that.objects, count));
    }

    @Override
    public int hashCode() {
        // Hashes the same prefix that equals compares, so equal sets hash alike.
        return (17 * 31 + count) * 31 + Arrays.hashCode(Arrays.copyOf(tags, count)) * 31
                + Arrays.hashCode(Arrays.copyOf(objects, count));
    }
}
