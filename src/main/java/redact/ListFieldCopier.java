/*
 * Merges and freezes list fields that are read and written at a raw offset through Utf8Flags.
 */
package redact;

import java.util.List;

public final class ListFieldCopier extends ListFieldHandler {

    @Override
    public final void mergeList(long j, Object obj, Object obj2) {
        FieldList target = (FieldList) Utf8Flags.getObject(obj, j);
        List other = (FieldList) Utf8Flags.getObject(obj2, j);
        int i = target.size();
        int i2 = other.size();
        // Appends only when both lists are non-empty, copying a frozen target first; otherwise the
        // non-empty one is stored, e.g. an empty target and other [a, b] leave the field holding
        // other's list object.
        if (i > 0 && i2 > 0) {
            if (!target.isModifiable()) {
                target = target.copyWithCapacity(i2 + i);
            }
            target.addAll(other);
        }
        Utf8Flags.putObject(j, obj, i > 0 ? target : other);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        ((FieldList) Utf8Flags.getObject(obj, j)).makeImmutable();
    }
}
