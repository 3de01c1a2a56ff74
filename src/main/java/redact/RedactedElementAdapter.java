/*
 * Shows RedactedElementItem rows in a RecyclerView through ListAdapter, which diffs each submitted
 * list with RedactedElementDiffCallback. Rows match by thing id and are rebound when the items
 * differ by equals. Each view holder inflates item_redacted_element through data binding and
 * receives the listener and delegate once, at creation. onBindViewHolder sets the item and adds a
 * row click handler only in SELECT_AND_DELETE mode.
 */
package redact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.AxeMode;

public final class RedactedElementAdapter extends ListAdapter<RedactedElementItem, RedactedElementAdapter.RedactedElementViewHolder> {

    public final ReportListener delegate;
    /**
     * Unlike delegate, listener is stored without a null check. Both go to every holder's binding
     * when it is created.
     */
    public final ReportListener listener;

    public RedactedElementAdapter(ReportListener delegate, ReportListener listener) {
        super(RedactedElementDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter("delegate", delegate);
        this.delegate = delegate;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RedactedElementViewHolder holder, int position) {
        RedactedElementItem elementItem = getItem(position);

        ItemRedactedElementBinding binding = holder.binding;
        binding.setItem(elementItem);
        if (elementItem.thing.getMode() == AxeMode.SELECT_AND_DELETE) {
            // The click action gets this adapter, the code 1 and the bound item. What a click does
            // is decided in OnClickAction.
            binding.getRoot().setOnClickListener(new OnClickAction(this, 1, elementItem));
        } else {
            // Holders are recycled, so clearing is needed. Without it, a row that last showed a
            // SELECT_AND_DELETE item would still respond to clicks.
            binding.getRoot().setOnClickListener(null);
        }
    }

    @Override
    public RedactedElementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);

        // attachToParent is false because RecyclerView attaches item views itself.
        ViewDataBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(parent.getContext()), R.layout.item_redacted_element, parent, false, null);
        Intrinsics.checkNotNullExpressionValue("inflate(...)", binding);
        return new RedactedElementViewHolder((ItemRedactedElementBinding) binding, listener, delegate);
    }

    public static final class RedactedElementDiffCallback extends DiffUtil.ItemCallback<RedactedElementItem> {
        public static final RedactedElementDiffCallback INSTANCE = new RedactedElementDiffCallback();

        public RedactedElementDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(RedactedElementItem oldItem, RedactedElementItem newItem) {
            Intrinsics.checkNotNullParameter("oldItem", oldItem);
            Intrinsics.checkNotNullParameter("newItem", newItem);
            // Called only for pairs that areItemsTheSame has already matched. Full equality
            // decides whether the row is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(RedactedElementItem oldItem, RedactedElementItem newItem) {
            Intrinsics.checkNotNullParameter("oldItem", oldItem);
            Intrinsics.checkNotNullParameter("newItem", newItem);
            // Items with the same thing id count as one row, so a changed or moved element updates
            // in place instead of being removed and reinserted.
            return Intrinsics.areEqual(oldItem.thing.getId(), newItem.thing.getId());
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Its listener and delegate
     * parameters shadow the adapter fields of the same names.
     */
    public final class RedactedElementViewHolder extends RecyclerView.ViewHolder {

        public final ItemRedactedElementBinding binding;

        public RedactedElementViewHolder(ItemRedactedElementBinding binding,
                                         ReportListener listener,
                                         ReportListener delegate) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter("delegate", delegate);
            this.binding = binding;
            // Set once here rather than in onBindViewHolder, since they do not change from item to
            // item.
            binding.setListener(listener);
            binding.setDelegate(delegate);
        }

    }

}
