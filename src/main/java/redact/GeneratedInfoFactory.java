package redact;

/** ProtoRegistry's name for MessageInfoFactory's instance. */
public final class GeneratedInfoFactory {
    public static final InfoFactory INSTANCE = MessageInfoFactory.instance;

    private GeneratedInfoFactory() {
    }
}
