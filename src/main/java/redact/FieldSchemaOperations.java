package redact;

/**
 * Operations on field data attached to values of type T. Most parameters are Object, so subclasses
 * must cast to their own types.
 */
public abstract class FieldSchemaOperations<T, B> {
    public abstract int computeSize(T t);

    public abstract int computeSizeLite(T t);

    public abstract UnknownFieldData mergeFields(Object obj, Object obj2);

    public abstract void mergeFrom(Object obj, T t);

    public abstract void writeTo(Object obj, FieldWriter fieldWriter);

    public abstract void writeUnknownFields(Object obj, FieldWriter fieldWriter);

    public abstract void addVarint(int number, long value, Object field);

    public abstract void makeImmutable(Object obj);

    public abstract UnknownFieldData toImmutable(Object obj);

    public abstract UnknownFieldData toUnknownFields(Object obj);
}
