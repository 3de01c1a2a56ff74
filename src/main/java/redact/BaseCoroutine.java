package redact;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * A coroutine on kotlinx's AbstractCoroutine, with its state and cancellation under the names that
 * ChannelCoroutineWrapper calls.
 */
public abstract class BaseCoroutine<T> extends AbstractCoroutine<T> implements kr1 {
    public BaseCoroutine(CoroutineEnvironment parentContext, boolean active) {
        super(parentContext, true, active);
    }

    /**
     * The job's state: an ExceptionalResult once it completed with an exception, a cancelling
     * FinishingState while it is being cancelled, else kotlinx's own state.
     */
    public final Object getState() {
        Object state = getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            return new ExceptionalResult(((CompletedExceptionally) state).cause);
        }
        return isCancelled() ? new JobBase.FinishingState(true) : state;
    }

    public final String cancellationMessage() {
        return cancellationExceptionMessage();
    }

    public final void cancelSelf(Throwable cause) {
        cancelCoroutine(cause);
    }

    /** Cancels the coroutine and what it drives. */
    public void cancelDelegate(CancellationException cause) {
        cancelCoroutine(cause);
    }

    @Override
    public void cancelInternal(Throwable cause) {
        cancelDelegate(toCancellationException(cause, null));
    }
}
