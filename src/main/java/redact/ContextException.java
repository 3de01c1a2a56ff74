package redact;

import kotlin.coroutines.CoroutineContext;

/** Names, as a suppressed exception, the context in which an uncaught exception was thrown. */
public final class ContextException extends RuntimeException {
    private final transient CoroutineContext context;

    public ContextException(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return context.toString();
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
