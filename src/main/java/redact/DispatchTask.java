package redact;

import java.util.Collections;

/** Keeps an encoded event in the dispatcher's store and has its context's upload scheduled. */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final EventImpl event;
    public final EncodedPayload payload;

    public DispatchTask(int kind, EventDispatcher dispatcher, EventImpl event, EncodedPayload payload) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.event = event;
        this.payload = payload;
    }

    @Override
    public void run() {
        dispatcher.store.saveAll(Collections.singletonList(payload));
        dispatcher.dispatcher.schedule(event, 1);
    }
}
