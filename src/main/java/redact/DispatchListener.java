package redact;

/** Hears what an AsyncResource delivers. */
public interface DispatchListener<T> {
    /** A new result, perhaps not the last. */
    default void onNextResult(AbstractAsyncResource<T> source) {
    }

    default void onFailure(AbstractAsyncResource<T> source) {
    }

    /** The resource was closed before it finished. */
    default void onEmpty() {
    }

    /** The resource's progress moved on. */
    default void onFirstResult(AbstractAsyncResource<T> source) {
    }

    /** onFailure under the name DispatchRunnable3 calls. */
    default void onTargetNotified(AbstractAsyncResource<T> source) {
        onFailure(source);
    }

    /** onEmpty under the name DispatchRunnable3 calls. */
    default void onCancelled() {
        onEmpty();
    }

    /** onNextResult under the name DispatchRunnable3 calls. */
    default void onDispatched(AbstractAsyncResource<T> source) {
        onNextResult(source);
    }
}
