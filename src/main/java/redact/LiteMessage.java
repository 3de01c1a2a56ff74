package redact;

/**
 * Base of TelemetryConfig: a LiteMessageBase with its builder and parser.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends LiteMessage.Builder<M, B>> extends LiteMessageBase implements MessageAccessor {

    /** Base of a message's builder, made from the type's default instance. */
    public abstract static class Builder<M extends LiteMessage<M, B>, B extends Builder<M, B>> implements MessageAccessor {
        public final LiteMessage defaultInstance;

        public Builder(LiteMessage defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** The parser of a message type. */
    public static final class DefaultParser<T extends LiteMessage<T, ?>> implements MessageParser<T> {
    }
}
