/*
 * Menu click handler that asks the adapter's callback to delete the schedule shown in one row.
 */
package redact;

import android.view.MenuItem;

import dev.redact.core.data.entity.model.ScheduledAxe;

public final class ScheduledAxeMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ScheduledAdapter adapter;
    public final ScheduledAdapter.ViewHolder holder;

    public ScheduledAxeMenuListener(ScheduledAdapter adapter, ScheduledAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final ScheduledAdapter owner = this.adapter;
        final ScheduledAdapter.ViewHolder viewHolder = this.holder;
        // The item is read from the binding at click time, not at construction, so a rebound
        // holder deletes its current item.
        final ScheduledAxe scheduledAxe = viewHolder.binding.item;
        owner.callback.onDeleteSchedule(scheduledAxe);
        // Returning true marks the click as handled.
        return true;
    }
}
