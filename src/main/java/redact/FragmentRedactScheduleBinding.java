/*
 * Holds the schedule screen's views, looked up by id from the root at construction, for other code
 * to read and wire. It registers no observed fields and every rebind hook is a no-op, so nothing
 * here writes to a view.
 */
package redact;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import dev.redact.app.R;

/**
 * Binding of fragment_redact_schedule: its views are looked up by id, the time from the included
 * item_schedule_time_holder; nothing is bound to a value.
 */
public class FragmentRedactScheduleBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final EditText intervalInput;
    public final EditText tagInput;
    public final RadioGroup unitGroup;
    public final TextView timeText;
    public final RecyclerView nextRuns;
    public final MaterialButton confirmButton;

    public FragmentRedactScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, and no mapBindings array is built, so each view comes straight from
        // findViewById.
        super(bindingComponent, root, 0);
        // findViewById returns null for an id the tree lacks, so a field can end up null if the
        // layout changes. The search covers the whole tree, which is how schedule_time is found
        // inside the included holder.
        toolbar = root.findViewById(R.id.toolbar);
        intervalInput = root.findViewById(R.id.interval_input);
        tagInput = root.findViewById(R.id.tag_input);
        unitGroup = root.findViewById(R.id.unit_group);
        timeText = root.findViewById(R.id.schedule_time);
        nextRuns = root.findViewById(R.id.next_runs);
        confirmButton = root.findViewById(R.id.confirm_button);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
