/*
 * Runnable that passes one event to the transport backend registered under the event's backend
 * name. It looks the backend up in the dispatcher's map, encodes through it and queues a
 * DispatchTask on the dispatcher's executor. It then reports to the callback: null on success, or
 * the exception on failure, including an unregistered backend.
 */
package redact;

public final class ScheduleEventTask implements Runnable {

    public final EventDispatcher dispatcher;
    public final EventImpl event;
    public final EventCallback callback;
    public final PayloadEncoder encoder;

    public ScheduleEventTask(final EventDispatcher dispatcher,
                      final EventImpl event,
                      final EventCallback callback,
                      final EncodedPayload encoder) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.callback = callback;
        this.encoder = encoder;
    }

    @Override
    public final void run() {
        final EventCallback finalCallback = callback;
        EventDispatcher eventDispatcher = this.dispatcher;
        try {
            final TransportBackend backend = eventDispatcher.backends.get(
                    this.event.getBackendName());
            final String message;
            // An unknown backend name does not throw out of run: it is logged and reported to the
            // callback as an IllegalArgumentException.
            if (backend == null) {
                message = String.format(
                        "Transport backend '%s' is not registered",
                        this.event.getBackendName());
                EventDispatcher.logger.warning(message);
                finalCallback.complete(new IllegalArgumentException(message));
                return;
            }
            final EncodedPayload encodedPayload = backend.encode(this.encoder);

            // Sending happens later on the executor, so a null completion means the event was
            // queued, not delivered.
            eventDispatcher.executor.execute(
                    new DispatchTask(0, eventDispatcher, this.event, encodedPayload));

            finalCallback.complete(null);
        }
        catch (Exception ex) {
            // Any exception from lookup, encoding or queuing is logged and passed to the callback
            // instead of escaping the runnable.
            EventDispatcher.logger.warning("Error scheduling event " + ex.getMessage());
            finalCallback.complete(ex);
        }
    }
}
