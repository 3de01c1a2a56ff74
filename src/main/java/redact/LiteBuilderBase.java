package redact;

/** Base of a LiteMessageBase message's builder, made from the type's default instance. */
public abstract class LiteBuilderBase implements ConfigMessage.Builder {
    public final LiteMessageBase defaultInstance;

    public LiteBuilderBase(LiteMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
