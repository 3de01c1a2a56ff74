package redact;

import java.util.ArrayList;
import java.util.List;

/** The observers that are registered with it, in order. */
public final class ListenerRegistry {
    public final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) {
        listeners.add(listener);
    }
}
