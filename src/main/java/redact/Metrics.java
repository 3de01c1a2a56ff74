/*
 * Abstract holder of mutable capacity, count, offsets, flags and two offset ints.
 */
package redact;

public abstract class Metrics {
    public int capacity;

    public int count;

    public int[] offsets;

    public int flags;

    public int firstOffset;

    public int secondOffset;
}
