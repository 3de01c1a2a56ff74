package redact;

import kotlin.jvm.functions.Function1;

public final class ContinuationUtils {
    /**
     * Hands an element that was not delivered to its handler. What the handler throws is returned
     * wrapped, or added to the given exception when there is one.
     */
    public static UndeliveredException tryResume(Function1 handler, Object element, UndeliveredException exception) {
        try {
            handler.invoke(element);
        } catch (Throwable t) {
            if (exception == null || exception.getCause() == t) {
                return new UndeliveredException("Exception in undelivered element handler for " + element, t);
            }
            exception.addSuppressed(t);
        }
        return exception;
    }
}
