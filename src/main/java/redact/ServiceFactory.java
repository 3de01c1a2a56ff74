/*
 * Builds an `Engine` from an `EngineConfig`, wiring storage, the listener, an age policy, the
 * logger, the codec and a dedicated executor.
 */
package redact;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceFactory {
    public AppModule module;

    public final Engine createEngine(final EngineConfig config) {
        final int n = config.size;
        final Codec codec = config.codec;
        final ValueSupplier<File> file = config.fileProvider;
        final String tag = config.name;
        final EngineStorage dirWorker = new EngineStorage(n, file, tag, codec);
        // Each call creates a new single-thread executor, so engines made by separate calls never
        // share one.
        ExecutorService db = Executors.newSingleThreadExecutor();

        final long min = config.minAgeMillis;
        final long max = config.maxAgeMillis;
        final long evic = config.evictionMillis;
        // The policy takes `minAgeMillis`, `maxAgeMillis` and `evictionMillis` in that order.
        Engine.Policy calculator = new Engine.Policy(min, max, evic);

        return new Engine(
            dirWorker,
            config.listener,
            calculator,
            config.logger,
            codec,
            db
        );
    }

}
