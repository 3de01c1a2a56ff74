package redact;

import android.view.MenuItem;

import dev.redact.core.data.entity.model.ScheduledAxe;

/**
 * Forwards a menu click to the adapter's callback with the ScheduledAxe bound to the holder.
 */
public final class ScheduledAxeMenuListener implements MenuItem.OnMenuItemClickListener {
    public final ScheduledAxeAdapter adapter;
    public final ScheduledAxeAdapter.ViewHolder holder;

    public ScheduledAxeMenuListener(ScheduledAxeAdapter adapter, ScheduledAxeAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final ScheduledAxeAdapter owner = this.adapter;
        final ScheduledAxeAdapter.ViewHolder viewHolder = this.holder;
        // Read at click time, so it reflects the item currently bound.
        final ScheduledAxe scheduledAxe = viewHolder.binding.axe;
        owner.callback.onMenuAction(scheduledAxe);
        // Returning true marks the click as handled.
        return true;
    }
}
