/*
 * Abstract operations on unknown-field data of a message. computeSize, computeSizeLite and
 * mergeFrom have default bodies that forward to getFieldCount, getSerializedSize and
 * setUnknownFields, so subclasses supply those three instead of overriding the forwarding methods.
 */
package redact;

public abstract class FieldSchemaOperations<T, B> {
    public int computeSize(T t) {
        return getFieldCount(t);
    }

    public int computeSizeLite(T t) {
        return getSerializedSize(t);
    }

    public abstract UnknownFieldData mergeFields(Object obj, Object obj2);

    public void mergeFrom(Object obj, T t) {
        // The argument order is kept: obj becomes the first argument of setUnknownFields and t the
        // second.
        setUnknownFields(obj, t);
    }

    public abstract void writeTo(Object obj, FieldWriter fieldWriter);

    public abstract void writeUnknownFields(Object obj, FieldWriter fieldWriter);

    public abstract void addVarint(int number, long value, Object field);

    public abstract void makeImmutable(Object obj);

    public abstract UnknownFieldData toImmutable(Object obj);

    public abstract UnknownFieldData toUnknownFields(Object obj);

    /** UnknownFieldSetLiteSchema's names for computeSize, computeSizeLite and mergeFrom. */
    public abstract int getFieldCount(Object obj);

    public abstract int getSerializedSize(Object obj);

    public abstract void setUnknownFields(Object obj, Object obj2);
}
