package redact;

/** An address kept as its text (InternalUtils.wrapUri). */
public final class WrappedUri {
    public final String uri;

    public WrappedUri(String uri) {
        this.uri = uri;
    }
}
