package redact;

/**
 * Base of ProtoMessage: a GeneratedMessage that is also the session message a SessionSource
 * gives. Its session is its type's default instance, and it is active when initialized.
 */
public abstract class ProtoLiteMessage extends GeneratedMessage implements u91 {
    public u91 getSession() {
        return (u91) dynamicMethod(6);
    }

    public boolean isActive() {
        return ((Byte) dynamicMethod(1)) == 1;
    }

    /**
     * The message's bytes. Its field layout's info string is not in the tree, so no schema can
     * write it.
     */
    public ByteChunk toBytes() {
        throw new UnsupportedOperationException("No schema writes " + getClass().getName());
    }
}
