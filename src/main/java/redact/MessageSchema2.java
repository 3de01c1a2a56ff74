/*
 * Schema for a message set, a message whose content is only extensions and unknown fields, both
 * written as items that carry a type id and message bytes. Parsing reads each group-encoded item,
 * resolves its type id against the extension registry, and keeps unresolved items as unknown
 * fields. Writing, sizing, equality and hashing all combine the same two parts. The hasExtensions
 * flag is fixed at construction and lets merging, equality, sizing and hashing skip extensions
 * entirely.
 */
package redact;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.JavaType;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSchema2<T> implements Schema<T> {
    public final UnknownFieldSchema<?, ?> unknownFieldsSchema;
    /**
     * Computed once from the default message in the constructor. When false, mergeFrom,
     * equalsMessage, getSerializedSize and hashMessage ignore extensions.
     */
    public final boolean hasExtensions;
    public final ExtensionSchema<?> extensionSchema;
    public final MessageLite messageInfo;

    public MessageSchema2(UnknownFieldSchema<?, ?> unknownFieldsSchema,
                          ExtensionSchema<?> extensionSchema, MessageLite messageInfo) {
        this.unknownFieldsSchema = unknownFieldsSchema;
        this.hasExtensions = extensionSchema.hasExtensions(messageInfo);
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public void mergeFrom(T message, T other) {
        Class<?> generatedMessageClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
        // The merged unknown fields of both messages are stored back on message.
        UnknownFieldSchema<?, ?> unknownFieldsSchema = this.unknownFieldsSchema;
        ((UnknownFieldSchema) unknownFieldsSchema).setToMessage(message,
                unknownFieldsSchema.merge(unknownFieldsSchema.getFromMessage(message), unknownFieldsSchema.getFromMessage(other)));
        if (hasExtensions) {
            SchemaUtil.mergeExtensions(extensionSchema, message, other);
        }
    }

    @Override
    public void makeImmutable(T message) {
        // Both parts are frozen whatever hasExtensions says.
        unknownFieldsSchema.makeImmutable(message);
        extensionSchema.makeImmutable(message);
    }

    @Override
    public boolean isInitialized(T message) {
        // Only extensions decide initialization; unknown fields never make the message
        // uninitialized.
        FieldSet<?> extensions = extensionSchema.getExtensions(message);
        return extensions.isInitialized();
    }

    @Override
    public void mergeFromStream(T message, Reader reader, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSchema<?, ?> unknownFieldsSchema = this.unknownFieldsSchema;
        // Unknown fields collect in a builder that the finally block writes back, so fields read
        // before an exception or early return are kept.
        UnknownFieldSetLite unknownFields = unknownFieldsSchema.getBuilderFromMessage(message);
        ExtensionSchema<?> extensionSchema = this.extensionSchema;
        FieldSet<?> extensions = extensionSchema.getMutableExtensions(message);
        try {
            while (true) {
                final int number = reader.getFieldNumber();
                // Integer.MAX_VALUE is the reader's signal that no field is left to read.
                if (number == Integer.MAX_VALUE) {
                    return;
                }
                // A false result, such as at an end-group tag, stops parsing here.
                if (!readMessageSetItem(reader, extensionRegistry, (ExtensionSchema) extensionSchema, (FieldSet) extensions,
                        (UnknownFieldSchema) unknownFieldsSchema, unknownFields)) {
                    return;
                }
            }
        } finally {
            ((UnknownFieldSchema) unknownFieldsSchema).setBuilderToMessage(message, unknownFields);
        }
    }

    @Override
    public void writeTo(Object message, Writer writer) throws IOException {
        Iterator<? extends Map.Entry<?, Object>> iterator = extensionSchema.getExtensions(message).iterator();
        while (iterator.hasNext()) {
            Map.Entry<?, Object> next = iterator.next();
            FieldSet.FieldDescriptorLite<?> extension = (FieldSet.FieldDescriptorLite) next.getKey();
            // Every message-set extension must be message-typed; any other type makes writing fail
            // with IllegalStateException.
            if (extension.getLiteJavaType() != JavaType.MESSAGE) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            }
            // Lazy entries are written from their ByteString form instead of as a message object.
            if (next instanceof LazyField.LazyEntry) {
                writer.writeMessageSetItem(extension.getNumber(), ((LazyField) ((LazyField.LazyEntry) next).entry.getValue()).toByteString());
            } else {
                writer.writeMessageSetItem(extension.getNumber(), next.getValue());
            }
        }
        UnknownFieldSchema<?, ?> unknownFieldsSchema = this.unknownFieldsSchema;
        // Unknown fields are written in message-set item form, after all extensions.
        unknownFieldsSchema.writeAsMessageSetTo(unknownFieldsSchema.getFromMessage(message), writer);
    }

    @Override
    public boolean equalsMessage(T message, T other) {
        UnknownFieldSchema<?, ?> unknownFieldsSchema = this.unknownFieldsSchema;
        // Unknown fields are compared first, and any difference there ends the check.
        if (!unknownFieldsSchema.getFromMessage(message).equals(unknownFieldsSchema.getFromMessage(other))) {
            return false;
        }
        if (hasExtensions) {
            ExtensionSchema<?> extensionSchema = this.extensionSchema;
            return extensionSchema.getExtensions(message).equals(extensionSchema.getExtensions(other));
        }
        return true;
    }

    @Override
    public int getSerializedSize(T message) {
        UnknownFieldSchema<?, ?> unknownFieldsSchema = this.unknownFieldsSchema;
        // Unknown fields are sized as message-set items, so the total matches what writeTo
        // produces.
        int size = ((UnknownFieldSchema) unknownFieldsSchema).getSerializedSizeAsMessageSet(unknownFieldsSchema.getFromMessage(message));
        if (!hasExtensions) {
            return size;
        }
        FieldSet<?> extensions = extensionSchema.getExtensions(message);
        int extensionsSerializedSize = 0;
        // The field map holds entries in an array part and an overflow part, and both loops are
        // needed to count every extension.
        for (int i = 0; i < extensions.fields.entryList.size(); i++) {
            final Map.Entry entry = extensions.fields.getArrayEntryAt(i);
            extensionsSerializedSize += FieldSet.getMessageSetSerializedSize(entry);
        }
        for (final Map.Entry entry : (Iterable<Map.Entry>) extensions.fields.getOverflowEntries()) {
            extensionsSerializedSize += FieldSet.getMessageSetSerializedSize(entry);
        }
        return size + extensionsSerializedSize;
    }

    @Override
    public T newInstance() {
        // Builds an empty message partially from the default message's builder, so required fields
        // are not checked.
        return (T) this.messageInfo.newBuilderForType().buildPartial();
    }

    @Override
    public int hashMessage(T message) {
        int hash = unknownFieldsSchema.getFromMessage(message).hashCode();
        if (hasExtensions) {
            // Combines the two hashes with multiplier 53; for example, an unknown-field hash of 2
            // and an extension hash of 5 give 2*53+5 = 111.
            hash = (hash * 53) + extensionSchema.getExtensions(message).fields.hashCode();
        }
        return hash;
    }

    public <UT, UB, ET extends FieldSet.FieldDescriptorLite<ET>> boolean readMessageSetItem(Reader reader,
                                                                  ExtensionRegistryLite extensionRegistry, ExtensionSchema<ET> extensionSchema, FieldSet<ET> extensions,
                                                                  UnknownFieldSchema<UT, UB> unknownFieldsSchema,
                                                                  UB unknownFields) throws IOException {
        final int tag = reader.getTag();
        final MessageLite messageInfo = this.messageInfo;
        // Tag 11 starts a message set item group; any other tag is a plain field.
        if (tag != 11) {
            // The low three bits are the wire type and tag >>> 3 is the field number; tag 26, for
            // example, gives wire type 2 (length-delimited) and field 3.
            if ((tag & 7) == 2) {
                GeneratedMessageLite.GeneratedExtension extension = extensionSchema.findExtensionByNumber(extensionRegistry, messageInfo, (tag >>> 3));
                // Known extension numbers are parsed into the extension; unknown ones are kept as
                // unknown fields instead of being dropped.
                if (extension != null) {
                    extensionSchema.parseLengthPrefixedItem(extension);
                    return true;
                } else {
                    return unknownFieldsSchema.mergeOneFieldFrom(unknownFields, reader);
                }
            }
            // Fields of any other wire type are skipped, and skipField's result decides whether
            // parsing continues.
            return reader.skipField();
        }
        // Inside a group started by tag 11 (field 1, wire type 3), tag 16 (field 2, varint) holds
        // the type id and tag 26 (field 3, length-delimited) holds the message bytes.
        int number = 0;
        ByteString element = null;
        GeneratedMessageLite.GeneratedExtension extension = null;
        // The loop ends when the reader reports no more fields or skipField returns false at the
        // group's end tag.
        while (reader.getFieldNumber() != 0x7fffffff) {
            final int extensionNumber = reader.getTag();
            if (extensionNumber == 16) {
                number = reader.readUInt32();
                extension = extensionSchema.findExtensionByNumber(extensionRegistry, messageInfo, number);
            } else if (extensionNumber == 26) {
                // If the type id came first, the bytes are parsed straight into the extension.
                // Otherwise they are buffered, because the id may still follow them.
                if (extension != null) {
                    extensionSchema.parseLengthPrefixedItem(extension);
                } else {
                    element = reader.readBytes();
                }
            } else {
                if (!reader.skipField()) {
                    break;
                }
            }
        }
        // The item must close with tag 12 (field 1, wire type 4); any other tag means the group is
        // malformed.
        if (reader.getTag() != 12) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
        // Buffered bytes are resolved here: parsed into the extension if one was found, else kept
        // as an unknown length-delimited field under the type id, which stays 0 if no id was read.
        if (element != null) {
            if (extension != null) {
                extensionSchema.parseRawItem(extension);
            } else {
                unknownFieldsSchema.addLengthDelimited(unknownFields, number, element);
            }
        }
        return true;
    }

}
