/*
 * Sizes three groups of items, each given as a count and a per-item size, to fill an available
 * length, and scores the fit. The constructor clamps and adjusts the small size, solves for a
 * large size with medium set midway between small and large, nudges large back toward its
 * requested value, and stores the resulting cost.
 */
package redact;

public final class Arrangement {
    public final int smallCount;
    public final int mediumCount;
    public final int largeCount;

    public float smallSize;
    public float mediumSize;
    public float largeSize;
    public final float cost;
    public final int priority;

    public Arrangement(
       int priority,
       float smallSize,
       float minSmallSize,
       float maxSmallSize,
       int smallCount,
       float mediumSize,
       int mediumCount,
       float largeSize,
       int largeCount,
       float availableSpace
    ) {
        this.priority = priority;

        float outerSpacingSum;

        if (smallSize < minSmallSize) {
            smallSize = minSmallSize;
        } else if (smallSize > maxSmallSize) {
            smallSize = maxSmallSize;
        }
        this.smallSize = smallSize;

        this.smallCount = smallCount;

        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;

        this.largeSize = largeSize;
        this.largeCount = largeCount;

        // Leftover space after the clamped small size and the requested medium and large sizes; it
        // is negative on overflow.
        float actual = availableSpace - (smallSize * smallCount + (mediumSize * mediumCount + largeSize * largeCount));

        // Spreads the leftover evenly over the small items within their bounds. With 100 available
        // and two items each of sizes 10, 15 and 20, 10 is left over, so small becomes 10 + min(5,
        // maxSmallSize - 10).
        if (smallCount > 0 && actual > 0) {
            this.smallSize = Math.min(actual / smallCount, maxSmallSize - smallSize) + smallSize;
        } else if (smallCount > 0 && actual < 0) {
            this.smallSize = Math.max(actual / smallCount, minSmallSize - smallSize) + smallSize;
        }

        float adjustedSmallSize = this.smallSize;
        float halfMediumCount = mediumCount / 2f;
        // With medium = (small + large) / 2, the total is small*(smallCount + mediumCount/2) +
        // large*(mediumCount/2 + largeCount), so solving for large makes it equal availableSpace;
        // in the example that is (100 - 3*15) / 3, about 18.33.
        float fittedLargeSize = (availableSpace - (smallCount + halfMediumCount) * (smallCount > 0 ? adjustedSmallSize : 0f))
           / (halfMediumCount + largeCount);
        this.largeSize = fittedLargeSize;
        float fittedMediumSize = this.mediumSize = (adjustedSmallSize + fittedLargeSize) / 2f;

        // Here largeSize is the requested value. Moving delta, capped at a tenth of the medium
        // total, from one group to the other keeps the sum; in the example medium drops to about
        // 15 and large returns to about 20.
        if (mediumCount > 0 && fittedLargeSize != largeSize) {
            float mediumChange = (largeSize - fittedLargeSize) * largeCount;
            float delta = Math.min(Math.abs(mediumChange), fittedMediumSize * 0.1f * mediumCount);
            if (mediumChange > 0) {
                this.mediumSize -= delta / mediumCount;
                this.largeSize += delta / largeCount;
            } else {
                this.mediumSize += delta / mediumCount;
                this.largeSize -= delta / largeCount;
            }
        }

        // Cost is priority times the drift from the requested large size, or Float.MAX_VALUE when
        // the sizes are out of order. With all three groups present, large > medium > small must
        // hold; otherwise, with small and large both present, large must exceed small.
        if (largeCount > 0 && smallCount > 0 && mediumCount > 0) {
            float currentMediumSize = this.mediumSize;
            if (this.largeSize > currentMediumSize && currentMediumSize > this.smallSize) {
                outerSpacingSum = priority * Math.abs(largeSize - this.largeSize);
            } else {
                outerSpacingSum = Float.MAX_VALUE;
            }
        } else if (largeCount <= 0 || smallCount <= 0 || this.largeSize > this.smallSize) {
            outerSpacingSum = priority * Math.abs(largeSize - this.largeSize);
        } else {
            outerSpacingSum = Float.MAX_VALUE;
        }
        this.cost = outerSpacingSum;
    }

    @Override
    public String toString() {
        return "Arrangement [" +
            "priority=" + priority +
            ", smallCount=" + smallCount +
            ", smallSize=" + smallSize +
            ", mediumCount=" + mediumCount +
            ", mediumSize=" + mediumSize +
            ", largeCount=" + largeCount +
            ", largeSize=" + largeSize +
            ", cost=" + cost +
            ']';
    }

}
