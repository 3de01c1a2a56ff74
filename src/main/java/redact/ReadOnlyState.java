package redact;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a state flow.
 */
public final class ReadOnlyState {
    public final StateFlow source;

    public ReadOnlyState(StateFlow source) {
        this.source = source;
    }
}
