package redact;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadStatesObserver implements Function1 {
    public final BaseListAdapter<Object, RecyclerView.a0> adapter;

    public boolean firstEvent;

    public LoadStatesObserver(BaseListAdapter<Object, RecyclerView.a0> adapter) {
        this.adapter = adapter;
        this.firstEvent = true;
    }

    @Override
    public final Object invoke(Object p1) {
        CombinedLoadStates loadStates = (CombinedLoadStates) p1;
        Intrinsics.checkNotNullParameter("loadStates", loadStates);
        // The first event only clears the flag, so removal is considered from the second event on.
        if (this.firstEvent) {
            this.firstEvent = false;
        } else if (loadStates.source.refresh instanceof LoadState.NotLoadingState) {
            BaseListAdapter<Object, RecyclerView.a0> adapter = this.adapter;
            BaseListAdapter.requireInitialized(adapter);
            AsyncDiffer<Object> differ = adapter.differ;
            Snapshot snapshot = differ.snapshot;
            ListenerRegistry listeners = snapshot.listeners;
            listeners.observers.remove(this);
        }
        return Unit.INSTANCE;
    }
}
