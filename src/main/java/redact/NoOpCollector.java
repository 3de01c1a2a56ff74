package redact;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * A flow collector, shared through one instance, that discards each emitted value.
 */
public final class NoOpCollector implements FlowCollector<Object> {

    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        // It returns Unit at once without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
