package redact;

/** A primitive list copied by mutableCopyWithCapacity (BooleanArrayList, IntArrayList). */
public interface BooleanListContract extends ListInternals.CopyableList, PrimitiveListMarker {
    Charsets2.ListCopy mutableCopyWithCapacity(int capacity);

    @Override
    default Charsets2.ListCopy withCapacity(int capacity) {
        return mutableCopyWithCapacity(capacity);
    }
}
