package redact;

/** A message as the schemas see it: its size, and a builder for its type. */
public interface MessageLite {
    int getSerializedSize();

    Builder newBuilderForType();

    /** Builds a message of its type. */
    interface Builder {
        MessageLite buildPartial();
    }
}
