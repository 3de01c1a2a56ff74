/*
 * Wraps a Runnable and forwards both run and toString to it, so the wrapper prints as the wrapped
 * task.
 */
package redact;

public final class ForwardingRunnable implements Runnable {
    public final Runnable delegate;

    public ForwardingRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        delegate.run();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
