/*
 * Routes an uncaught coroutine exception to a handler. Plain contexts go to kotlinx's lookup. An
 * ExecutionContext first tries its own InvocationErrorHandler and otherwise falls back to
 * Preconditions.handleUncaught.
 */
package redact;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineExceptionsKt {
    /** For a context that is not an ExecutionContext: kotlinx's handler lookup. */
    public static final void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static final void handleException(ExecutionContext context, Throwable exception) {
        try {
            InvocationErrorHandler exceptionHandler = context.get(InvocationErrorHandler.Default.DEFAULT);
            // A handler that is found ends the routing; with none, control drops to the fallback
            // after the try.
            if (exceptionHandler != null) {
                exceptionHandler.onInvocationError(context, exception);
                return;
            }
        } catch (Throwable newException) {
            // When the handler rethrows the same throwable, it is passed on unwrapped. A different
            // one is wrapped, with the original attached as suppressed, so neither is lost.
            if (exception != newException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", newException);
                PremiumChecks.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            Preconditions.handleUncaught(context, exception);
            return;
        }
        Preconditions.handleUncaught(context, exception);
    }
}
