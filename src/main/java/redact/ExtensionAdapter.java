/*
 * Extension support for generated protobuf messages. It finds extension descriptors by field
 * number and message, and manages each extendable message's field table with copy-on-write: a
 * frozen table is cloned before it is changed.
 */
package redact;

import java.util.Map;

public final class ExtensionAdapter extends ExtensionHandler<GeneratedProto.ExtensionKey> {
    @Override
    public final void checkEntry(Map.Entry entry) {
        ((GeneratedProto.ExtensionKey) entry.getKey()).getClass();
    }

    @Override
    public final GeneratedProto.ExtensionInfo findExtension(ExtensionLookup lookup, ProtoMessage message, int number) {
        lookup.getClass();
        ExtensionLookup.Key key = new ExtensionLookup.Key(number, message);
        return lookup.extensionsByNumber.get(key);
    }

    @Override
    public final FieldTable<GeneratedProto.ExtensionKey> getExtensions(Object obj) {
        return ((GeneratedProto.ExtendableProto) obj).extensions;
    }

    @Override
    public final FieldTable<GeneratedProto.ExtensionKey> getMutableExtensions(Object obj) {
        GeneratedProto.ExtendableProto message = (GeneratedProto.ExtendableProto) obj;
        FieldTable fieldTable = message.extensions;
        // A frozen table is cloned and put back on the message, so later writes never touch a
        // table that other messages may share.
        if (fieldTable.immutable) {
            fieldTable = fieldTable.clone();
            message.extensions = fieldTable;
        }
        return message.extensions;
    }

    @Override
    public final void makeImmutable(Object obj) {
        FieldTable fieldTable = ((GeneratedProto.ExtendableProto) obj).extensions;
        // Returns early if the table is already frozen, which makes repeated calls harmless.
        if (fieldTable.immutable) {
            return;
        }
        // Entries are frozen before the flag is set, so a table marked immutable always has frozen
        // entries.
        fieldTable.entries.freeze();
        fieldTable.immutable = true;
    }

    @Override
    public final boolean hasExtensions(ProtoMessage message) {
        // Only messages of the extendable generated type carry an extension table.
        return (Object) message instanceof GeneratedProto.ExtendableProto;
    }

    @Override
    public final void applyField(Object obj) {
        GeneratedProto.ExtensionInfo extension = (GeneratedProto.ExtensionInfo) obj;
        throw null;
    }

    @Override
    public final Object valueOf(Object obj) {
        GeneratedProto.ExtensionInfo extension = (GeneratedProto.ExtensionInfo) obj;
        throw null;
    }

    @Override
    public final void writeEntry(Map.Entry entry) {
        ((GeneratedProto.ExtensionKey) entry.getKey()).getClass();
        throw null;
    }

    @Override
    public final void visitField(Object obj) {
        GeneratedProto.ExtensionInfo extension = (GeneratedProto.ExtensionInfo) obj;
        throw null;
    }
}
