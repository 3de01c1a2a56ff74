/*
 * Keeps the latest StateSource event in an observable and forwards it to an event queue: values
 * are offered, and errors push their cause. The constructor emits INITIAL, so the observable holds
 * a state from the start.
 */
package redact;

public final class ChannelState implements StateSource {
    public final ObservableData<StateSource.Event> state = new ObservableData<>();
    public final EventQueue<StateSource.Event.Value> events = new EventQueue<>();

    public ChannelState() {
        this.emit(StateSource.INITIAL);
    }

    public final void emit( StateSource.Event state) {
        this.state.setValue(state);
        // Events that are neither values nor errors update only the observable.
        if (state instanceof StateSource.Event.Value) {
            this.events.offer((StateSource.Event.Value)state);
        } else if (state instanceof StateSource.Event.Error) {
            this.events.push(((StateSource.Event.Error)state).cause);
        }

    }
}
