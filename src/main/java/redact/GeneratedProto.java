package redact;

/** The extension types of the generated messages. */
public final class GeneratedProto {
    private GeneratedProto() {
    }

    /** Identifies an extension field by its number; keys sort by number. */
    public static final class ExtensionKey implements Comparable<ExtensionKey> {
        public final int number;

        public ExtensionKey(int number) {
            this.number = number;
        }

        @Override
        public int compareTo(ExtensionKey other) {
            return Integer.compare(number, other.number);
        }
    }

    /** An extension of a message type, as an ExtensionLookup finds it by number. */
    public static final class ExtensionInfo {
        public final ExtensionKey key;

        public ExtensionInfo(ExtensionKey key) {
            this.key = key;
        }
    }

    /** A generated message that can carry extensions, kept in its FieldTable. */
    public abstract static class ExtendableProto extends GeneratedMessage {
        public FieldTable<ExtensionKey> extensions = new FieldTable<>();
    }
}
