package redact;

import kotlin.coroutines.CoroutineContext;

/** The context of a coroutine, keyed by its elements. */
public interface Continuation3 extends CoroutineContext {

    /** The key of an element of the context. */
    interface ElementKey<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
    }
}
