/*
 * Holds one StateListener reference; toString wraps its text as WaiterEB(...).
 */
package redact;

public final class WaiterBinding {
    public final StateListener waiter;

    public WaiterBinding(final StateListener waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" +
                waiter +
                ")";
    }
}
