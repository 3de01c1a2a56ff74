/*
 * Copies a response InputStream into an output stream and delivers results to a consumer as the
 * data arrives. a() hands an anonymous callback to this.c. Its b() reads chunks and, after each
 * chunk, reports progress and lets d() emit an intermediate result. At end of stream it calls c()
 * to notify listeners and emit the final result. Its a() sends a failure to the listeners and the
 * consumer instead. e() wraps the stream's bytes in an rs0 for each emission and releases it and
 * the reference afterwards, even when delivery throws.
 */
package redact;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public final class NetworkFetchProducer implements yq2<rs0> {
    public final hn2 a;
    public final es b;
    public final pc2 c;

    public NetworkFetchProducer(hn2 a, es b, pc2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static void e(jn2 outputStream, int status, ps extras, p50<rs0> consumer, zq2 context) {
        // The jn2 parameter is cast to v52, so callers must pass a v52.
        uy reference = uy.P(((v52) outputStream).a());
        rs0 image = null;
        try {
            image = new rs0(reference);
            image.z = extras;
            image.o();
            context.q();
            consumer.c(status, image);
        } finally {
            rs0.b(image);
            uy.l(reference);
        }
    }

    @Override
    public final void a(p50<rs0> consumer, zq2 context) {
        context.k().b(context, "NetworkFetchProducer");
        pc2 fetcher = this.c;
        final rx0 fetchState = fetcher.e(consumer, context);
        fetcher.c(fetchState, new pc2.a() {
            public final void b(InputStream inputStream, int max) throws IOException {
                j81.b();
                NetworkFetchProducer producer = NetworkFetchProducer.this;
                hn2 factory = producer.a;
                v52 pooledOutputStream;
                // A positive max is passed to factory.e(); a zero or negative max uses factory.b()
                // instead.
                if (max > 0) {
                    pooledOutputStream = factory.e(max);
                } else {
                    pooledOutputStream = factory.b();
                }
                es bufferPool = producer.b;
                byte[] byteArray = bufferPool.get(16384);
                try {
                    while (true) {
                        int readnum = inputStream.read(byteArray);
                        if (readnum < 0) {
                            break;
                        }
                        if (readnum > 0) {
                            pooledOutputStream.write(byteArray, 0, readnum);
                            producer.d(pooledOutputStream, fetchState);
                            int pooledStreamSize = pooledOutputStream.s;
                            // With a known length, progress is size / max; for example, 25000 of
                            // 100000 bytes gives 0.25. With an unknown length it is 1 -
                            // e^(-size/50000); for example, 50000 bytes gives about 0.632. That
                            // curve approaches 1 but never reaches it.
                            float progress = max > 0 ? (float) pooledStreamSize / max : 1.0F - (float) Math.exp(-pooledStreamSize / 50000.0);
                            fetchState.a.d(progress);
                        }
                    }
                    // this.c.a(fetchState) runs before c() emits the final result.
                    producer.c.a(fetchState);
                    producer.c(pooledOutputStream, fetchState);
                } finally {
                    bufferPool.b(byteArray);
                    // The byte array is handed back to bufferPool.b and the stream is closed even
                    // when a read throws.
                    pooledOutputStream.close();
                }
                j81.b();
            }

            public final void a(Throwable e) {
                dr2 listener = fetchState.b.k();
                zq2 producerContext = fetchState.b;
                listener.c(producerContext, "NetworkFetchProducer", e, null);
                producerContext.k().g(producerContext, "NetworkFetchProducer", false);
                producerContext.i("network");
                fetchState.a.b(e);
            }
        });
    }

    public final void c(jn2 pooledOutputStream, rx0 fetchState) {
        int size = ((v52) pooledOutputStream).s;
        dr2 listener = fetchState.b.k();
        zq2 context = fetchState.b;
        HashMap extraMap = null;
        // The extra map is built only when listener.k() returns true; otherwise f() receives null.
        if (listener.k(context, "NetworkFetchProducer")) {
            extraMap = this.c.d(fetchState, size);
        }
        dr2 listener2 = context.k();
        listener2.f(context, "NetworkFetchProducer", extraMap);
        listener2.g(context, "NetworkFetchProducer", true);
        context.i("network");
        // The final emission ORs 1 into fetchState.d, while d() passes fetchState.d unchanged.
        e(pooledOutputStream, 1 | fetchState.d, fetchState.e, fetchState.a, context);
    }

    public final void d(jn2 pooledOutputStream, rx0 fetchState) {
        long currentTime = SystemClock.uptimeMillis();
        // An intermediate result goes out only when fetchState.b.m() is true and at least 100 ms
        // of uptime have passed since fetchState.c. For example, with the last emission at 1000, a
        // chunk at 1040 is skipped, and one at 1100 emits and sets the stamp to 1100.
        if (fetchState.b.m() && currentTime - fetchState.c >= 100L) {
            fetchState.c = currentTime;
            zq2 context = fetchState.b;
            context.k().d(context);
            e(pooledOutputStream, fetchState.d, fetchState.e, fetchState.a, context);
        }
    }
}
