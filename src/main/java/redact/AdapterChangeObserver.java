/*
 * Keeps an AdapterDelegate and, each time d is called, passes it to AdapterDelegate.checkAdapter
 * and then registers this object as an observer on it.
 */
package redact;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterChangeObserver extends RecyclerView.g {
    public final AdapterDelegate<Object, RecyclerView.a0> adapter;

    public AdapterChangeObserver(AdapterDelegate<Object, RecyclerView.a0> adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void d(int i, int i1) {
        AdapterDelegate<Object, RecyclerView.a0> adapter = this.adapter;
        AdapterDelegate.checkAdapter(adapter);
        adapter.registerObserver(this);
    }
}
