package redact;

// Shared continuation that ignores any result passed to it.
public final class od2 implements kotlin.coroutines.Continuation<Object> {
    /**
     * One shared instance. Its context is always the empty one.
     */
    public static final od2 q = new od2();

    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
