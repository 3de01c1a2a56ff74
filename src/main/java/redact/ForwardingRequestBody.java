package redact;

/**
 * Gzip-compresses the delegate's body while it is written.
 */
public final class ForwardingRequestBody extends k23 {
    public final k23 delegate;

    public ForwardingRequestBody(k23 delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * The compressed size is not known until writing ends, so the length is reported as unknown.
     */
    @Override
    public final long contentLength() {
        return -1L;
    }

    @Override
    public final k52 contentType() {
        return delegate.contentType();
    }

    @Override
    public final void writeTo(or sink) {
        jy buffered = mh0.g(new GzipSink(sink));
        delegate.writeTo(buffered);
        // Closing after the write pushes out the remaining compressed bytes and the gzip trailer.
        buffered.close();
    }
}
