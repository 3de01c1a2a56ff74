/*
 * Carries a schedule's six edited values to the confirmation dialog. getArguments puts each value
 * under its own key. The keys and value types here must match what the dialog's args read back, or
 * those values would be missing or fail to read there.
 */
package redact;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ScheduleScalar;

/**
 * From the schedule details to the edit confirmation dialog, with the edited values as the
 * dialog's arguments (read back by ScheduleEditConfirmationDialogArgs).
 */
public final class ScheduleEditDirections implements NavDirections {
    private final int count;
    private final ScheduleScalar scalar;
    private final long time;
    private final String name;
    private final boolean enabled;
    private final String scheduledId;

    public ScheduleEditDirections(int count, ScheduleScalar scalar, long time, String name, boolean enabled, String scheduledId) {
        this.count = count;
        this.scalar = scalar;
        this.time = time;
        this.name = name;
        this.enabled = enabled;
        this.scheduledId = scheduledId;
    }

    @Override
    public int getActionId() {
        return R.id.action_scheduled_details_to_schedule_edit_confirmation;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changing one Bundle never changes these fields.
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        // The scalar travels as Serializable, so the reader has to cast it back to ScheduleScalar.
        bundle.putSerializable("scalar", scalar);
        // Stored as a long, so it must be read with getLong to be found.
        bundle.putLong("time", time);
        bundle.putString("name", name);
        bundle.putBoolean("enabled", enabled);
        bundle.putString("scheduledId", scheduledId);
        return bundle;
    }
}
