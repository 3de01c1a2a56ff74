package redact;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers from the current thread's ThreadLocalRandom (SDK 34 and later).
 */
public final class ModernRandomImpl extends BaseRandomImpl {
    @Override
    public Random getImpl() {
        return ThreadLocalRandom.current();
    }
}
