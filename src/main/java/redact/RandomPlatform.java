package redact;

/**
 * The platform that RandomSource picks its implementation for.
 */
public final class RandomPlatform {
    public static final RandomPlatform INSTANCE = new RandomPlatform();

    private RandomPlatform() {
    }
}
