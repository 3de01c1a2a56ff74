package redact;

import java.util.Random;

/**
 * Random numbers from a java.util.Random kept for each thread (before SDK 34).
 */
public final class LegacyRandomImpl extends BaseRandomImpl {
    private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    @Override
    public Random getImpl() {
        return random.get();
    }
}
