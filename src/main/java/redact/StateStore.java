/*
 * Saves and restores a three-value snapshot through a backing store, and rebuilds it with the
 * clock attached. Both reads and writes lock on this object, so the three fields are always
 * written and read together.
 */
package redact;

public final class StateStore implements ValueStore {
    public final SnapshotStore delegate;
    public final Clock clock;

    public StateStore(PreferencesStore preferencesStore, UptimeClock uptimeClock) {
        this.delegate = preferencesStore;
        this.clock = uptimeClock;
    }

    @Override
    public final void set(ViewState.Snapshot snapshot) {
        synchronized (this) {
            this.delegate.setFirst(snapshot.first);
            this.delegate.setSecond(snapshot.second);
            this.delegate.setThird(snapshot.third);
        }
    }

    @Override
    public final ViewState.Snapshot get() {
        SnapshotStore store = this.delegate;
        long first;
        long second;
        long third;
        synchronized (this) {
            first = store.getFirst();
            second = store.getSecond();
            third = store.getThird();
        }
        // A zero second value counts as no saved snapshot and yields null, whatever the other two
        // values hold.
        if (second == 0) {
            return null;
        }
        return new ViewState.Snapshot(first, second, third, this.clock);
    }

    @Override
    public final void clear() {
        synchronized (this) {
            this.delegate.clear();
        }
    }
}
