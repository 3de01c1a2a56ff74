package redact;

import kotlin.coroutines.CoroutineContext;

/**
 * kotlinx's AbstractCoroutine, made a child of the job in its parent context.
 */
public abstract class AbstractCoroutine<T> extends kotlinx.coroutines.AbstractCoroutine<T> {
    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
