/*
 * Immutable bundle that ties a request code to an executor, a result store and a typed result
 * callback.
 */
package redact;

public final class RequestHolder<T> {

    public final ResultCallback<T> callback;

    public final int requestCode;

    public final ResultStore resultStore;

    public final Continuation3 executor;

    public RequestHolder(int requestCode, Continuation3 executor, ResultStore resultStore, ResultCallback<T> callback) {
        this.callback = callback;
        this.requestCode = requestCode;
        this.resultStore = resultStore;
        this.executor = executor;
    }
}
