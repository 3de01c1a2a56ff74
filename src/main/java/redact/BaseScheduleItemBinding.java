package redact;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.core.data.entity.model.ScheduledAxe;

/**
 * Binding of item_scheduled_axe: one schedule's name, its next run, its on/off switch and its
 * options icon; the layout's variables are the row's actions and the schedule.
 */
public abstract class BaseScheduleItemBinding extends ViewDataBinding {
    public final FrameLayout iconOptions;
    public final MaterialTextView nameText;
    public final SwitchMaterial toggleSwitch;
    public final MaterialTextView timeText;
    public ScheduledActions presenter;
    public ScheduledAxe item;

    protected BaseScheduleItemBinding(DataBindingComponent bindingComponent, View root, FrameLayout iconOptions,
            MaterialTextView nameText, SwitchMaterial toggleSwitch, MaterialTextView timeText) {
        super(bindingComponent, root, 0);
        this.iconOptions = iconOptions;
        this.nameText = nameText;
        this.toggleSwitch = toggleSwitch;
        this.timeText = timeText;
    }

    public abstract void setPresenter(ScheduledActions presenter);

    public abstract void setItem(ScheduledAxe item);
}
