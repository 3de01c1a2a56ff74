package redact;

/** The generated messages' extension type. */
public final class GeneratedMessageLite {
    private GeneratedMessageLite() {
    }

    /** An extension of a message type, as an ExtensionSchema finds it by number. */
    public static final class GeneratedExtension {
        public final int number;

        public GeneratedExtension(int number) {
            this.number = number;
        }
    }
}
