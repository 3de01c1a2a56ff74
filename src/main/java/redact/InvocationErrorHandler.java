/*
 * Context element that receives a Throwable raised during finalization of an execution context;
 * Default is its ElementKey, shared as a single instance.
 */
package redact;

import java.lang.reflect.InvocationTargetException;

public interface InvocationErrorHandler extends ExecutionContext.Element {

    public final class Default implements ExecutionContext.ElementKey<InvocationErrorHandler> {
        public static final Default DEFAULT = new Default();
    }

    public abstract void onInvocationError(ExecutionContext finalizeContinuation, Throwable finalizationFailure) throws IllegalAccessException,
            InvocationTargetException;
}
