package redact;

import java.util.concurrent.CancellationException;

/**
 * A channel of elements: sent and received with suspension, or tried without it.
 */
public interface MessageChannel<E> {
    void cancel(CancellationException cause);

    void setCloseHandler(CloseHandler handler);

    boolean close(Throwable cause);

    Object receive(ContinuationFrame continuation);

    Object tryReceive();

    MessageIterator<E> iterator();

    Object trySend(E e);

    Object send(E e, Resumable<? super UnitValue> continuation);

    boolean isClosed();
}
