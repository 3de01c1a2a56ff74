package redact;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * A producer that reads a request's bytes from a local source on its executor. Subclasses give
 * the fetch under either name (fetch or produceResult) and their producer's name.
 */
public abstract class BaseProducer {
    public final Executor executor;
    public final ResponseCodec responseCodec;

    public BaseProducer(Executor executor, ResponseCodec responseCodec) {
        this.executor = executor;
        this.responseCodec = responseCodec;
    }

    public FetchResult fetch(FetchRequest fetchRequest) throws IOException {
        return produceResult(fetchRequest);
    }

    public FetchResult produceResult(FetchRequest fetchRequest) throws IOException {
        return fetch(fetchRequest);
    }

    public abstract String getProducerName();

    /** Reads the stream whole (length bytes, or to its end where the length is not known) and closes it. */
    public final FetchResult createResult(InputStream inputStream, int length) throws IOException {
        try {
            Payload payload = length <= 0 ? responseCodec.decodeStream(inputStream) : responseCodec.decode(inputStream, length);
            ReferenceCounter<Payload> reference = ReferenceCounter.of(payload);
            try {
                return new FetchResult(reference);
            } finally {
                ReferenceCounter.closeSafely(reference);
            }
        } finally {
            inputStream.close();
        }
    }

    public final FetchResult createFetchResult(InputStream inputStream, int length) throws IOException {
        return createResult(inputStream, length);
    }

}
