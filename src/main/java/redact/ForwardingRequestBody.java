/*
 * Wraps another OkHttp request body and streams its bytes through a GzipSink when written, keeping
 * the wrapped body's content type.
 */
package redact;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

public final class ForwardingRequestBody extends RequestBody {
    public final RequestBody delegate;

    public ForwardingRequestBody(RequestBody delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final long contentLength() {
        // The length after the GzipSink is not known ahead of time, and -1 tells OkHttp that the
        // length is unknown.
        return -1L;
    }

    @Override
    public final MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        BufferedSink buffered = Okio.buffer(new GzipSink(sink));
        delegate.writeTo(buffered);
        // Closing the buffer flushes its remaining bytes through the GzipSink and closes that sink
        // chain.
        buffered.close();
    }
}
