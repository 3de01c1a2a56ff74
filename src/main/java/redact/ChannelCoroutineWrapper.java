/*
 * A coroutine that also acts as a message channel: every send, receive, iteration, close and
 * close-handler call goes straight to the wrapped channel. Only cancellation involves the
 * coroutine itself. cancel reads the job state first. Unless the job has already failed or is
 * cancelling, cancelDelegate cancels the channel and then the coroutine with the same cause.
 */
package redact;

import java.util.concurrent.CancellationException;

public class ChannelCoroutineWrapper<E> extends BaseCoroutine<UnitValue> implements MessageChannel<E> {
    /**
     * Channel that every channel operation is forwarded to; assigned once from the constructor
     * argument.
     */
    public final MessageChannel<E> delegate;

    public ChannelCoroutineWrapper(CoroutineEnvironment parentContext, BufferedMessageChannel channel) {
        super(parentContext, true);
        this.delegate = channel;
    }

    @Override
    public final void cancelDelegate(CancellationException cause) {
        this.delegate.cancel(cause);
        cancelSelf(cause);
    }

    @Override
    public final void setCloseHandler(CloseHandler handler) {
        this.delegate.setCloseHandler(handler);
    }

    @Override
    public final boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    @Override
    public final Object receive(ContinuationFrame continuation) {
        Object w = this.delegate.receive(continuation);
        SuspensionState suspensionState = SuspensionState.COROUTINE_SUSPENDED;
        return w;
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final void cancel(CancellationException cause) {
        Object state = getState();
        // Skip when the coroutine is already cancelled
        if (!(state instanceof ExceptionalResult) && (!(state instanceof JobBase.FinishingState) || !((JobBase.FinishingState) state).isCancelling())) {
            // A null cause is replaced by a JobCancellationException built from this job's
            // cancellation message that refers back to this job.
            cancelDelegate(cause == null ? new JobCancellationException(cancellationMessage(), null, this) : cause);
        }
    }

    @Override
    public final MessageIterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final Object trySend(E e) {
        return this.delegate.trySend(e);
    }

    @Override
    public final Object send(E e, Resumable<? super UnitValue> continuation) {
        return this.delegate.send(e, continuation);
    }

    @Override
    public final boolean isClosed() {
        return this.delegate.isClosed();
    }
}
