package redact;

/**
 * A random source backed by a java.util.Random of the platform.
 */
public abstract class BaseRandomImpl extends RandomSource {
    public abstract java.util.Random getImpl();

    @Override
    public int nextRaw() {
        return getImpl().nextInt();
    }

    @Override
    public int nextBits(int bitCount) {
        // The upper bitCount bits of a random int; none for a count of 0.
        return (getImpl().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
