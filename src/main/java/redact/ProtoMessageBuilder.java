package redact;

/** ProtoMessage's builder, made from its default instance. */
public final class ProtoMessageBuilder {
    public final ProtoMessage defaultInstance;

    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
