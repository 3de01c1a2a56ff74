/*
 * Adapts two placeholder-padded paged lists to DiffUtil. Each callback fetches the items at the
 * given positions and delegates to the item callback, after a reference-equality shortcut.
 */
package redact;

import androidx.paging.PlaceholderPaddedList;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares the items of two paged lists, by position in each, through the lists' item callback.
 * The sizes are given once, so the diff sees fixed bounds.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final PlaceholderPaddedList<Object> oldList;
    public final PlaceholderPaddedList<Object> newList;
    public final DiffUtil.ItemCallback<Object> diffCallback;
    /**
     * DiffUtil only asks for positions below these counts, so they must not exceed what getItem on
     * each list can serve.
     */
    public final int oldSize;
    public final int newSize;

    public ListDiffCallback(PlaceholderPaddedList<Object> oldList, PlaceholderPaddedList<Object> newList, DiffUtil.ItemCallback<Object> diffCallback, int oldSize, int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.diffCallback = diffCallback;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public int getOldListSize() {
        return oldSize;
    }

    @Override
    public int getNewListSize() {
        return newSize;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.getItem(oldItemPosition);
        Object newItem = newList.getItem(newItemPosition);
        // The same instance counts as the same item without consulting diffCallback. Any other
        // pair is decided by the item callback.
        return oldItem == newItem || diffCallback.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.getItem(oldItemPosition);
        Object newItem = newList.getItem(newItemPosition);
        // The same shortcut as areItemsTheSame: an identical instance has unchanged contents.
        return oldItem == newItem || diffCallback.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldList.getItem(oldItemPosition);
        Object newItem = newList.getItem(newItemPosition);
        // For the same instance this returns Boolean.TRUE instead of consulting diffCallback.
        // Otherwise it passes through the item callback's payload, which may be null.
        return oldItem == newItem ? Boolean.TRUE : diffCallback.getChangePayload(oldItem, newItem);
    }
}
