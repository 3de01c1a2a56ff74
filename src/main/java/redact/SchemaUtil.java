package redact;

/** What the message schemas share. */
public final class SchemaUtil {
    public static final Class<?> GENERATED_MESSAGE_CLASS = GeneratedMessage.class;

    private SchemaUtil() {
    }

    /** Merges other's extensions into message's, when other has any. */
    public static <T, FT extends FieldSet.FieldDescriptorLite<FT>> void mergeExtensions(
            ExtensionSchema<FT> schema, T message, T other) {
        FieldSet<FT> otherExtensions = schema.getExtensions(other);
        if (!otherExtensions.isEmpty()) {
            schema.getMutableExtensions(message).mergeFrom(otherExtensions);
        }
    }
}
