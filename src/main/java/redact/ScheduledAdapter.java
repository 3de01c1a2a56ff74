/*
 * ListAdapter diffs each submitted list with DIFF off the main thread and rebinds only the rows
 * that changed. Every row's binding gets the same callback as its presenter. Each tap on a row's
 * options icon builds a new one-item popup, and its delete item goes to ScheduledAxeMenuListener
 * together with the adapter and that row's holder.
 */
package redact;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ScheduledAxe;

/**
 * The scheduled list: one item_scheduled_axe row per schedule. A tap opens it, the switch turns it
 * on or off, and the options icon offers to delete it.
 */
public final class ScheduledAdapter extends ListAdapter<ScheduledAxe, ScheduledAdapter.ViewHolder> {
    public final ScheduledActions callback;

    public static final DiffUtil.ItemCallback<ScheduledAxe> DIFF = new DiffUtil.ItemCallback<ScheduledAxe>() {
        @Override
        public boolean areItemsTheSame(ScheduledAxe oldItem, ScheduledAxe newItem) {
            // Matching ids mark the same row, so an edited schedule is updated in place instead of
            // being removed and added again.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(ScheduledAxe oldItem, ScheduledAxe newItem) {
            // Uses ScheduledAxe's equals. Any difference it reports rebinds the row.
            return oldItem.equals(newItem);
        }
    };

    public ScheduledAdapter(ScheduledActions callback) {
        super(DIFF);
        this.callback = callback;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ScheduleItemBinding binding;

        public ViewHolder(ScheduleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ScheduleItemBinding binding = new ScheduleItemBinding(null, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheduled_axe, parent, false));
        binding.setPresenter(callback);
        ViewHolder holder = new ViewHolder(binding);
        // The listener is set once per holder, not once per bind, so the schedule to delete has to
        // come from the holder at tap time and not be captured here.
        binding.iconOptions.setOnClickListener(view -> {
            PopupMenu menu = new PopupMenu(view.getContext(), view);
            menu.getMenu().add(R.string.redact_scheduled_delete).setOnMenuItemClickListener(new ScheduledAxeMenuListener(this, holder));
            menu.show();
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setItem(getItem(position));
        // Binds at once instead of on the next frame, so a recycled row never briefly shows the
        // previous schedule's values.
        holder.binding.executePendingBindings();
    }
}
