package redact;

import java.io.IOException;

/**
 * How a message's unknown fields, of type UT, are read from it, merged, sized and written; UB is
 * the builder they are read into.
 */
public abstract class UnknownFieldSchema<UT, UB> {
    public abstract UT getFromMessage(Object message);

    public abstract void setToMessage(Object message, UT fields);

    public abstract UnknownFieldSetLite getBuilderFromMessage(Object message);

    public abstract void setBuilderToMessage(Object message, UB builder);

    public abstract Object merge(Object destination, Object source);

    public abstract void makeImmutable(Object message);

    public abstract int getSerializedSizeAsMessageSet(UT fields);

    public abstract void writeAsMessageSetTo(Object fields, Writer writer) throws IOException;

    /** Reads the reader's current field into builder; false at the end of a group. */
    public abstract boolean mergeOneFieldFrom(UB builder, Reader reader) throws IOException;

    public abstract void addLengthDelimited(UB builder, int number, ByteString value);
}
