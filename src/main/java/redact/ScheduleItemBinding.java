/*
 * Binds one scheduled-item row: the item's name, its enabled state on a switch and the time of its
 * next run, with taps on the row and on the switch routed to the presenter. Setters record which
 * input changed in a bit mask and request a rebind. `executeBindings` later reads and clears that
 * mask and refreshes only the views tied to the changed bits. Bit 1 marks the presenter, bit 2 the
 * item and bit 4 a full refresh that also attaches the click listeners.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ScheduleScalar;
import dev.redact.core.data.entity.model.ScheduledAxe;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import kotlin.NoWhenBranchMatchedException;

public final class ScheduleItemBinding extends BaseScheduleItemBinding implements ClickCallback.Listener {
    /**
     * Maps the options icon to slot 4 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickCallback rootClickListener;
    public final ClickCallback toggleClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_options, 4);
    }

    public ScheduleItemBinding(DataBindingComponent bindingComponent, View view) {
        // Collects the layout's views into five slots: slot 0 is the root, 1 the switch, 2 the
        // name text, 3 the time text and 4 the options frame, as the casts below expect.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ScheduleItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FrameLayout) bindings[4], (MaterialTextView) bindings[3], (SwitchMaterial) bindings[1], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the layout tags on the bound views once their slots are known.
        constraintLayout.setTag(null);
        this.timeText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.nameText.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        view.setTag(R.id.dataBinding, this);
        // Callback ids 1 and 2 tell `onClick` whether the row or the switch was tapped.
        this.rootClickListener = new ClickCallback(this, 1);
        this.toggleClickListener = new ClickCallback(this, 2);
        // Replaces the -1 mask with 4 and schedules the first bind, which attaches the listeners
        // and fills the item views.
        invalidateAll();
    }

    @Override
    public final void onClick(int i) {
        // Both branches read the presenter and item current at tap time; with no presenter the tap
        // is ignored, while a null item is still passed on.
        if (i != 1) {
            if (i == 2) {
                ScheduledActions schedulePresenter = this.presenter;
                ScheduledAxe scheduledAxe = this.item;
                if (schedulePresenter != null) {
                    schedulePresenter.onScheduleCheckChange(scheduledAxe);
                }
            }
        } else {
            ScheduledActions schedulePresenter = this.presenter;
            ScheduledAxe scheduledAxe = this.item;
            if (schedulePresenter != null) {
                schedulePresenter.selectAxe(scheduledAxe);
            }
        }
    }

    @Override
    public final void executeBindings() {
        String name;
        boolean enabled;
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the mask under the lock means a setter called during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ScheduledAxe scheduledAxe = this.item;
        // Name and enabled state are read only when the item changed or everything is refreshed; a
        // null item gives no name and an unchecked switch.
        if ((dirtyFlags & 6) != 0 && scheduledAxe != null) {
            name = scheduledAxe.getName();
            enabled = scheduledAxe.getEnabled();
        } else {
            name = null;
            enabled = false;
        }
        // Listeners are attached only on a full refresh, since both are final and never change
        // after construction.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.toggleSwitch.setOnClickListener(this.toggleClickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextView timeText = this.timeText;
            // With a null item the time text keeps whatever it showed before.
            if (scheduledAxe != null) {
                // The next run is counted from the last run, or from the scheduled start if it never ran
                LocalDateTime lastRanAt = scheduledAxe.getLastRanAt();
                if (lastRanAt == null) {
                    lastRanAt = scheduledAxe.getScheduledAt();
                }
                ScheduleScalar scalar = scheduledAxe.getScalar();
                LocalDateTime nextRun;
                // For example, a count of 3 with `DAYS` shows three days after the base time, and
                // with `MONTHS` three months after it; any other scalar throws.
                switch (scalar) {
                    case DAYS:
                        nextRun = lastRanAt.plusDays(scheduledAxe.getCount());
                        break;
                    case MONTHS:
                        nextRun = lastRanAt.plusMonths(scheduledAxe.getCount());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Uses a localized medium date with a short time.
                timeText.setText(nextRun.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)));
            }
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, enabled);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs bit 4, dropping pending bits; bit 4 alone still refreshes the
            // item views through the mask of 6.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // This binding observes no fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void setPresenter(ScheduledActions schedulePresenter) {
        this.presenter = schedulePresenter;
        synchronized (this) {
            // Bit 1 is read by no view update; the new presenter takes effect on the next tap.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setItem(ScheduledAxe scheduledAxe) {
        this.item = scheduledAxe;
        synchronized (this) {
            // Bit 2 falls inside the mask of 6, so the next bind refreshes the name, switch and
            // time.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
