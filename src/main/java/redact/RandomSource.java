/*
 * Source of random integers. A platform-chosen implementation is picked once at class load and
 * shared. nextInt draws uniformly from a half-open range and chooses between a bit draw, modulo
 * rejection and full-range rejection depending on the range width.
 */
package redact;

import java.io.Serializable;

public abstract class RandomSource {
    /**
     * Chosen once in the static block; every SystemRandom call delegates to it.
     */
    public static final BaseRandomImpl impl;
    public static final SystemRandom SYSTEM = new SystemRandom();
    /** The system source under the name that InternalUtils reads. */
    public static final SystemRandom DEFAULT = SYSTEM;

    public static final class SystemRandom extends RandomSource implements Serializable {
        @Override
        public final int nextRaw() {
            return RandomSource.impl.nextRaw();
        }

        @Override
        public final int nextBits(int i) {
            return RandomSource.impl.nextBits(i);
        }

        @Override
        public final int nextInt(int i, int i2) {
            return RandomSource.impl.nextInt(i, i2);
        }
    }

    public abstract int nextBits(int i);

    public abstract int nextRaw();

    static {
        RandomPlatform.INSTANCE.getClass();
        Integer sdkInt = SdkVersionHolder.INSTANCE.sdkInt;
        // A modern implementation is used when the SDK level is unknown or at least 34, and a
        // legacy one otherwise.
        impl = (sdkInt == null || sdkInt.intValue() >= 34) ? new ModernRandomImpl() : new LegacyRandomImpl();
    }

    public int nextInt(int i, int i2) {
        // Only a non-empty range [i, i2) is accepted; equal or reversed bounds fall through to the
        // exception.
        if (i2 > i) {
            int i3 = i2 - i;
            // the width overflowed int, so draw until a value lands in range
            if (i3 <= 0 && i3 != Integer.MIN_VALUE) {
                int iNextRaw;
                do {
                    iNextRaw = nextRaw();
                } while (i > iNextRaw || iNextRaw >= i2);
                return iNextRaw;
            }
            int offset;
            // A power-of-two width uses exact bits. For [10, 18) the width 8 gives nextBits(3) in
            // 0..7 and a result in 10..17. Integer.MIN_VALUE also passes this test and draws 31
            // bits.
            if (((-i3) & i3) == i3) {
                offset = nextBits(31 - Integer.numberOfLeadingZeros(i3));
            } else {
                int iNextRaw2;
                do {
                    // Other widths take a non-negative 31-bit value and reduce it modulo the
                    // width.
                    iNextRaw2 = nextRaw() >>> 1;
                    offset = iNextRaw2 % i3;
                } while ((i3 - 1) + (iNextRaw2 - offset) < 0);
            }
            return i + offset;
        }
        Integer valueOf = Integer.valueOf(i);
        Integer valueOf2 = Integer.valueOf(i2);
        Intrinsics.checkNotNullParameter("from", valueOf);
        Intrinsics.checkNotNullParameter("until", valueOf2);
        String message = "Random range is empty: [" + valueOf + ", " + valueOf2 + ").";
        throw new IllegalArgumentException(message.toString());
    }
}
