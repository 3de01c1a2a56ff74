/*
 * Freezes and merges repeated fields stored as java.util.List objects inside messages, reading and
 * writing each field at a raw memory offset through UnsafeAccess. Each method picks a strategy by
 * the list's kind: lazy-string lists, lists already wrapped as unmodifiable, protobuf lists that
 * freeze in place, and plain lists. Both messages in a merge must share the field layout, because
 * one offset addresses the field in each.
 */
package redact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FullListFieldSchema extends FieldSchema {
    /**
     * Runtime class of a Collections.unmodifiableList wrapper, used to detect lists of that class
     * or its subclasses so they are not wrapped again or written into.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS;

    static {
        UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();
    }

    @Override
    public final void makeListImmutable(Object message, long offset) {
        List list = (List)UnsafeAccess.getObject(message, offset);
        List immutable;
        if(list instanceof LazyStringContract) {
            // Lazy string lists are replaced by their own unmodifiable view rather than a generic
            // wrapper.
            immutable = ((LazyStringContract)list).getUnmodifiableView();
        }
        else {
            Class listClass = list.getClass();
            if(FullListFieldSchema.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(listClass)) {
                return;
            }

            // Protobuf lists freeze in place and the field keeps the same object, so nothing is
            // written back.
            if((list instanceof ProtobufListMarker) && (list instanceof MutableProtobufList)) {
                MutableProtobufList mutableList = (MutableProtobufList)list;
                if(mutableList.isModifiable()) {
                    mutableList.makeImmutable();
                }

                return;
            }

            immutable = Collections.unmodifiableList(list);
        }

        UnsafeAccess.putObject(offset, message, immutable);
    }

    @Override
    public final void mergeLists(long offset, Object message, Object otherMessage) {
        List other = (List)UnsafeAccess.getObject(otherMessage, offset);
        int otherSize = other.size();
        List target = (List)UnsafeAccess.getObject(message, offset);
        // An empty target is replaced by a fresh list of the same kind, presized for the incoming
        // elements.
        if(target.isEmpty()) {
            if(target instanceof LazyStringContract) {
                target = new LazyStringArrayList(otherSize);
            }
            else if((target instanceof ProtobufListMarker) && (target instanceof MutableProtobufList)) {
                target = ((MutableProtobufList)target).mutableCopyWithCapacity(otherSize);
            }
            else {
                target = new ArrayList(otherSize);
            }

            UnsafeAccess.putObject(offset, message, target);
        }
        else if(FullListFieldSchema.UNMODIFIABLE_LIST_CLASS.isAssignableFrom(target.getClass())) {
            ArrayList copy = new ArrayList(target.size() + otherSize);
            copy.addAll(target);
            UnsafeAccess.putObject(offset, message, copy);
            target = copy;
        }
        else if(target instanceof ListView) {
            LazyStringArrayList strings = new LazyStringArrayList(target.size() + otherSize);
            strings.addAll(strings.list.size(), (ListView)target);
            UnsafeAccess.putObject(offset, message, strings);
            target = strings;
        }
        else if((target instanceof ProtobufListMarker) && (target instanceof MutableProtobufList)) {
            MutableProtobufList mutableList = (MutableProtobufList)target;
            // A frozen protobuf list is swapped for a mutable copy; a modifiable one is appended
            // to in place.
            if(!mutableList.isModifiable()) {
                target = mutableList.mutableCopyWithCapacity(target.size() + otherSize);
                UnsafeAccess.putObject(offset, message, target);
            }
        }

        int size = target.size();
        int currentOtherSize = other.size();
        // Appends only when both sides have elements.
        if(size > 0 && currentOtherSize > 0) {
            target.addAll(other);
        }

        // When the target started empty, the field is set to the other message's list object
        // itself, so both messages then hold the same list.
        UnsafeAccess.putObject(offset, message, size > 0 ? target : other);
    }
}
