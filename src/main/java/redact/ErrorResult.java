/*
 * Error-state result with nothing to release: close is a no-op, and snapshot and clone return this
 * same instance rather than a copy.
 */
package redact;

public final class ErrorResult<T> extends ReferenceCounter<T> {

    public ErrorResult(Object obj, TaskSource taskSource, ReferenceCounter.ErrorKind kind, Throwable th) {
        super(obj, taskSource, kind, th);
    }

    @Override
    public final void close() {
    }

    @Override
    public final ReferenceCounter<T> snapshot() {
        return this;
    }

    @Override
    public final Object clone() {
        return this;
    }
}
