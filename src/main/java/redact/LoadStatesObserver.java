/*
 * Load-state listener for a PagingDataAdapter that removes itself from the adapter once a refresh
 * has finished. The first event is always skipped; on any later event whose source refresh state
 * is NotLoading, the listener unregisters.
 */
package redact;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadStatesObserver implements Function1 {
    public final PagingDataAdapter<Object, RecyclerView.ViewHolder> adapter;

    public boolean firstEvent;

    public LoadStatesObserver(PagingDataAdapter<Object, RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        this.firstEvent = true;
    }

    @Override
    public final Object invoke(Object p1) {
        CombinedLoadStates loadStates = (CombinedLoadStates) p1;
        Intrinsics.checkNotNullParameter("loadStates", loadStates);
        // Because the first event is skipped, a NotLoading state delivered at registration never
        // removes the listener.
        if (this.firstEvent) {
            this.firstEvent = false;
        } else if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
            this.adapter.removeLoadStateListener(this);
        }
        return Unit.INSTANCE;
    }
}
