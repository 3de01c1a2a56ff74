/*
 * Gives each thread its own Object array of the fixed size set at construction.
 */
package redact;

public final class SizedThreadLocal extends ThreadLocal<Object[]> {
    public final int size;

    public SizedThreadLocal(int size) {
        this.size = size;
    }

    @Override
    public final Object[] initialValue() {
        return new Object[this.size];
    }
}
