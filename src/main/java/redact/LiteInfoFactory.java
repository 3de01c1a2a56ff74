package redact;

/** The InfoFactory that ProtoRegistry falls back to: it supports no class. */
public final class LiteInfoFactory implements InfoFactory {
    @Override
    public boolean isSupported(Class<?> clazz) {
        return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> clazz) {
        throw new IllegalStateException("This should never be called.");
    }
}
