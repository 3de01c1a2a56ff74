package redact;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector that a flow's block emits to: kotlinx's SafeCollector, which checks that each
 * value is emitted in the collector's own context.
 */
public final class SafeCollector<T> implements FlowCollector<T> {
    private final kotlinx.coroutines.flow.internal.SafeCollector<T> delegate;

    public SafeCollector(FlowCollector<? super T> collector, CoroutineContext collectContext) {
        this.delegate = new kotlinx.coroutines.flow.internal.SafeCollector<>(collector, collectContext);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return delegate.emit(value, continuation);
    }

    public void releaseIntercepted() {
        delegate.releaseIntercepted();
    }
}
