/*
 * Two strategies for reading and rewriting list fields stored at raw memory offsets inside message
 * objects. ProtoAccessor handles plain, lazy-string and primitive lists, and UnmodifiableAccessor
 * handles only Charsets2.ListCopy lists. Each strategy can hand out a writable list, append one
 * object's list into another's, or freeze the list in place. Every change is written back through
 * UnsafeAccess at the same offset, so the object field always points at the list that was last
 * produced.
 */
package redact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ListAccessor {
    public static final ProtoAccessor proto = new ProtoAccessor();
    public static final UnmodifiableAccessor unmodifiable = new UnmodifiableAccessor();

    public abstract void mergeList(long j, Object obj, Object obj2);

    public abstract <L> List<L> mutableList(Object obj, long j);

    public abstract void clearList(Object obj, long j);

    public static final class ProtoAccessor extends ListAccessor {
        /**
         * Runtime class of Collections.unmodifiableList, used to spot lists that must be copied
         * before writing.
         */
        public static final Class<?> unmodifiableClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

        @Override
        public final <L> List<L> mutableList(Object message, long offset) {
            // Asks for a default extra capacity of 10 when the field has to be replaced.
            return listWithCapacity(10, offset, message);
        }

        @Override
        public final void clearList(Object target, long offset) {
            List<?> list = (List) UnsafeAccess.MEMORY.getObject(target, offset);
            // Despite its name, this freezes the list: lazy string lists become their unmodifiable
            // view, and other lists are wrapped.
            if (list instanceof LazyStringSource) {
                list = ((LazyStringSource) list).unmodifiableView();
            } else if (unmodifiableClass.isAssignableFrom(list.getClass())) {
                // A list that is already unmodifiable is left alone, with no write-back.
                return;
            } else {
                if ((list instanceof PrimitiveListMarker) && (list instanceof Charsets2.ListCopy)) {
                    Charsets2.ListCopy listCopy = (Charsets2.ListCopy) list;
                    if (listCopy.isModifiable()) {
                        // Primitive lists are frozen in place and not rewrapped, so the field
                        // keeps the same object.
                        listCopy.makeImmutable();
                        return;
                    }
                    return;
                }
                list = Collections.unmodifiableList(list);
            }
            UnsafeAccess.putObject(offset, target, list);
        }

        @Override
        public final void mergeList(long offset, Object target, Object source) {
            List sourceList = (List) UnsafeAccess.MEMORY.getObject(source, offset);
            // Makes the target field writable and big enough for the source's elements before
            // sizes are read.
            List listWithCapacity = listWithCapacity(sourceList.size(), offset, target);
            int size = listWithCapacity.size();
            int size2 = sourceList.size();
            // Elements are copied only when both lists are non-empty.
            if (size > 0 && size2 > 0) {
                listWithCapacity.addAll(sourceList);
            }
            if (size > 0) {
                // When the target was empty, the target field is set to the source list object
                // itself, not a copy.
                sourceList = listWithCapacity;
            }
            UnsafeAccess.putObject(offset, target, sourceList);
        }

        public static List listWithCapacity(int additionalCapacity, long offset, Object target) {
            List list = (List) UnsafeAccess.MEMORY.getObject(target, offset);
            // An empty field is replaced by a new list of the matching kind with the requested
            // capacity, e.g. capacity 10 for mutableList.
            if (list.isEmpty()) {
                if (list instanceof LazyStringSource) {
                    list = new LazyStringArrayList(additionalCapacity);
                } else if ((list instanceof PrimitiveListMarker) && (list instanceof Charsets2.ListCopy)) {
                    list = ((Charsets2.ListCopy) list).withCapacity(additionalCapacity);
                } else {
                    list = new ArrayList(additionalCapacity);
                }
                UnsafeAccess.putObject(offset, target, list);
            } else {
                Class<?> cls = list.getClass();
                if (unmodifiableClass.isAssignableFrom(cls)) {
                    // A non-empty unmodifiable list is copied into an ArrayList sized for its
                    // elements plus the extra room, e.g. 3 + 10 = 13.
                    ArrayList arrayList2 = new ArrayList(list.size() + additionalCapacity);
                    arrayList2.addAll(list);
                    list = arrayList2;
                    UnsafeAccess.putObject(offset, target, list);
                } else if (list instanceof ReadOnlyLazyStrings) {
                    LazyStringArrayList lazyArray = new LazyStringArrayList(list.size() + additionalCapacity);
                    lazyArray.addAll((ReadOnlyLazyStrings) list);
                    list = lazyArray;
                    UnsafeAccess.putObject(offset, target, list);
                } else if ((list instanceof PrimitiveListMarker) && (list instanceof Charsets2.ListCopy)) {
                    Charsets2.ListCopy listCopy = (Charsets2.ListCopy) list;
                    // A primitive list is regrown only when it is frozen; a modifiable one is
                    // returned as-is.
                    if (!listCopy.isModifiable()) {
                        list = listCopy.withCapacity(list.size() + additionalCapacity);
                        UnsafeAccess.putObject(offset, target, list);
                    }
                }
            }
            return list;
        }
    }

    public static final class UnmodifiableAccessor extends ListAccessor {
        @Override
        public final <L> List<L> mutableList(Object message, long offset) {
            Charsets2.ListCopy listCopy = (Charsets2.ListCopy) UnsafeAccess.MEMORY.getObject(message, offset);
            // A frozen list is replaced by a copy with room to grow: 10 when empty, otherwise
            // double, e.g. size 4 gives capacity 8.
            if (!listCopy.isModifiable()) {
                int size = listCopy.size();
                listCopy = listCopy.withCapacity(size == 0 ? 10 : size * 2);
                UnsafeAccess.putObject(offset, message, listCopy);
            }
            return listCopy;
        }

        @Override
        public final void clearList(Object target, long offset) {
            ((Charsets2.ListCopy) UnsafeAccess.MEMORY.getObject(target, offset)).makeImmutable();
        }

        @Override
        public final void mergeList(long offset, Object target, Object source) {
            UnsafeAccess.RawAccessor unsafe = UnsafeAccess.MEMORY;
            Charsets2.ListCopy listCopy = (Charsets2.ListCopy) unsafe.getObject(target, offset);
            Charsets2.ListCopy listCopy2 = (Charsets2.ListCopy) unsafe.getObject(source, offset);
            int size = listCopy.size();
            int size2 = listCopy2.size();
            Charsets2.ListCopy listCopy3 = listCopy;
            if (size > 0) {
                listCopy3 = listCopy;
                // Appends only when both lists have elements, first copying a frozen target with
                // capacity for both sizes, e.g. 3 + 5 = 8.
                if (size2 > 0) {
                    if (!listCopy.isModifiable()) {
                        listCopy3 = listCopy.withCapacity(size2 + size);
                    }
                    listCopy3.addAll(listCopy2);
                }
            }
            if (size > 0) {
                // As in ProtoAccessor, an empty target takes the source list object itself.
                listCopy2 = listCopy3;
            }
            UnsafeAccess.putObject(offset, target, listCopy2);
        }
    }
}
