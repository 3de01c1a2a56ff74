package redact;

public final class CoroutineExceptionsKt {
    public static final void handleException(ExecutionContext context, Throwable exception) {
        try {
            InvocationErrorHandler exceptionHandler = context.get(InvocationErrorHandler.Default.DEFAULT);
            if (exceptionHandler != null) {
                exceptionHandler.onInvocationError(context, exception);
                return;
            }
        } catch (Throwable newException) {
            if (exception != newException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", newException);
                PremiumChecks.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            Preconditions.handleUncaught(context, exception);
            return;
        }
        // There is no handler in the context, so the exception goes straight to the uncaught path.
        Preconditions.handleUncaught(context, exception);
    }
}
