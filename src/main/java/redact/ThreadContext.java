package redact;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

/** Sets and restores a coroutine context's thread-local elements (InternalUtils.withContext). */
public final class ThreadContext {
    private ThreadContext() {
    }

    public static Object update(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restore(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** update under the name that j calls. */
    public static Object updateContext(CoroutineContext context, Object countOrElement) {
        return update(context, countOrElement);
    }

    /** restore under the name that j calls. */
    public static void restoreContext(CoroutineContext context, Object oldState) {
        restore(context, oldState);
    }
}
