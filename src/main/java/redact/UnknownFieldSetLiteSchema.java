/*
 * Schema operations for UnknownFieldSetLite, the store of fields a GeneratedMessage did not
 * recognize. Entries live in parallel tags and objects arrays up to count. The size and write
 * methods treat each entry as a message-set item keyed by tag >>> 3 with a ByteString payload. The
 * message-facing methods read or replace GeneratedMessage.unknownFields. toUnknownFields swaps the
 * shared DEFAULT_INSTANCE for a fresh set stored on the message.
 */
package redact;

import java.util.Arrays;

public final class UnknownFieldSetLiteSchema extends FieldSchemaOperations {
    /**
     * Stores the value as a Long under tag fieldNumber << 3, so the low three bits, the protobuf
     * wire type, are 0 (varint).
     */
    @Override // redact.FieldSchemaOperations
    public final void addVarint(int i, long j, Object obj) {
        ((UnknownFieldSetLite) obj).storeField(i << 3, Long.valueOf(j));
    }

    @Override // redact.FieldSchemaOperations
    public final int getFieldCount(Object obj) {
        return ((UnknownFieldSetLite) obj).getSerializedSize();
    }

    @Override // redact.FieldSchemaOperations
    public final int getSerializedSize(Object obj) {
        UnknownFieldSetLite fields = (UnknownFieldSetLite) obj;
        int size = fields.memoizedSerializedSize;
        // -1 marks a size not yet computed. The total is then stored in memoizedSerializedSize and
        // returned directly on later calls.
        if (size == -1) {
            size = 0;
            // Each entry is sized as a message-set item: two tags, the field number and the payload
            for (int i = 0; i < fields.count; i++) {
                int fieldNumber = fields.tags[i] >>> 3;
                ByteString value = (ByteString) fields.objects[i];
                // For example, take field number 100 with a 10-byte value. The tags cost 2 (each
                // tag for 8 is one byte). The header adds 1 + 1 for field 100, making 4. The bytes
                // field adds 1 + 1 + 10 = 12. The entry total is 16.
                int tagsSize = CodedOutputStream.computeUInt32SizeNoTag(8) << 1;
                int headerSize = CodedOutputStream.computeUInt32Size(2, fieldNumber) + tagsSize;
                size += CodedOutputStream.computeBytesSize(3, value) + headerSize;
            }
            fields.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override // redact.FieldSchemaOperations
    public final void makeImmutable(Object obj) {
        UnknownFieldSetLite unknownFieldSetLite = ((GeneratedMessage) obj).unknownFields;
        // Clears isMutable on the message's set; a later in-place mergeFields into it then throws.
        if (unknownFieldSetLite.isMutable) {
            unknownFieldSetLite.isMutable = false;
        }
    }

    @Override // redact.FieldSchemaOperations
    public final UnknownFieldSetLite mergeFields(Object obj, Object obj2) {
        UnknownFieldSetLite fields = (UnknownFieldSetLite) obj;
        UnknownFieldSetLite other = (UnknownFieldSetLite) obj2;
        UnknownFieldSetLite defaultInstance = UnknownFieldSetLite.DEFAULT_INSTANCE;
        // Three cases are handled. If other equals DEFAULT_INSTANCE, fields is returned unchanged.
        // If fields equals it, a new set is built so the shared default is never modified.
        // Otherwise other's entries are appended to fields in place.
        if (defaultInstance.equals(other)) {
            return fields;
        }
        if (defaultInstance.equals(fields)) {
            // The new set holds fields' entries followed by other's, copied into fresh arrays
            // sized to the combined count.
            int i = fields.count + other.count;
            int[] mergedTags = Arrays.copyOf(fields.tags, i);
            System.arraycopy(other.tags, 0, mergedTags, fields.count, other.count);
            Object[] mergedObjects = Arrays.copyOf(fields.objects, i);
            System.arraycopy(other.objects, 0, mergedObjects, fields.count, other.count);
            return new UnknownFieldSetLite(i, mergedTags, mergedObjects, true);
        }
        fields.getClass();
        if (!other.equals(defaultInstance)) {
            // Appending in place requires a mutable set; an immutable one throws
            // UnsupportedOperationException.
            if (!fields.isMutable) {
                throw new UnsupportedOperationException();
            }
            int i2 = fields.count + other.count;
            // Capacity is ensured before both copies, and count is raised only after both arrays
            // are filled.
            fields.ensureCapacity(i2);
            System.arraycopy(other.tags, 0, fields.tags, fields.count, other.count);
            System.arraycopy(other.objects, 0, fields.objects, fields.count, other.count);
            fields.count = i2;
        }
        return fields;
    }

    @Override // redact.FieldSchemaOperations
    public final void setUnknownFields(Object obj, Object obj2) {
        ((GeneratedMessage) obj).unknownFields = (UnknownFieldSetLite) obj2;
    }

    @Override // redact.FieldSchemaOperations
    public final void writeTo(Object obj, FieldWriter writer) {
        ((UnknownFieldSetLite) obj).writeTo(writer);
    }

    @Override // redact.FieldSchemaOperations
    public final void writeUnknownFields(Object obj, FieldWriter writer) {
        UnknownFieldSetLite unknownFieldSetLite = (UnknownFieldSetLite) obj;
        unknownFieldSetLite.getClass();
        writer.getClass();
        for (int i = 0; i < unknownFieldSetLite.count; i++) {
            // Entries are written in stored order, each as a message-set item with field number
            // tags[i] >>> 3.
            writer.writeMessageSetItem(unknownFieldSetLite.tags[i] >>> 3, unknownFieldSetLite.objects[i]);
        }
    }

    @Override // redact.FieldSchemaOperations
    public final UnknownFieldSetLite toImmutable(Object obj) {
        // Returns the message's current set as is, without copying it or clearing isMutable.
        return ((GeneratedMessage) obj).unknownFields;
    }

    @Override // redact.FieldSchemaOperations
    public final UnknownFieldSetLite toUnknownFields(Object obj) {
        GeneratedMessage generatedMessage = (GeneratedMessage) obj;
        UnknownFieldSetLite unknownFieldSetLite = generatedMessage.unknownFields;
        // The comparison is by identity. A message still sharing DEFAULT_INSTANCE gets its own new
        // set, so later additions land on this message only.
        if (unknownFieldSetLite != UnknownFieldSetLite.DEFAULT_INSTANCE) {
            return unknownFieldSetLite;
        }
        UnknownFieldSetLite created = new UnknownFieldSetLite();
        generatedMessage.unknownFields = created;
        return created;
    }
}
