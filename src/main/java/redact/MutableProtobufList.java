package redact;

import java.util.List;

/** A list that can be frozen in place or copied into a mutable one with room to grow. */
public interface MutableProtobufList extends List {
    boolean isModifiable();

    void makeImmutable();

    MutableProtobufList mutableCopyWithCapacity(int capacity);
}
