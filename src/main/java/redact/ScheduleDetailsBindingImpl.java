/*
 * Binds the details view model to the layout. executeBindings reads each of six LiveData values
 * and registers it under its local field id. A later change in any of them sets that field's dirty
 * bit and asks for a rebind, and the rebind reads and pushes all six again. The count input and
 * the switch hand user edits back through Preconditions.setIfChanged, and whatever reaches the
 * view model returns through the same rebind. setIfDiffers keeps that round trip from resetting
 * text while it is being typed.
 */
package redact;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.app.view.scheduleddetails.ScheduleDetailsViewModel;

import java.util.Objects;

/**
 * Binding of fragment_scheduled_details. The view model's fields, observed as local fields 0 to 5:
 * the name (toolbar title), the time label, the count ("every"), enabled (the switch), the run
 * status and the loaded schedule's setup. The count input and the switch write back to the view
 * model, as two-way bindings do.
 */
public class ScheduleDetailsBindingImpl extends ScheduleDetailsBinding {
    /**
     * Bit 0 means a full rebind, and bit n+1 means local field n changed. -1 sets every bit, so a
     * binding is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public ScheduleDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (MaterialButton) root.findViewById(R.id.delete_button),
                (AppCompatImageView) root.findViewById(R.id.close_icon), (MaterialButton) root.findViewById(R.id.save_button),
                (TextInputEditText) root.findViewById(R.id.end_date_input), (TextInputEditText) root.findViewById(R.id.start_date_input),
                (MaterialAutoCompleteTextView) root.findViewById(R.id.repeat_dropdown), (RecyclerView) root.findViewById(R.id.recycler_view),
                (FrameLayout) root.findViewById(R.id.layout), (MaterialTextView) root.findViewById(R.id.end_label),
                (MaterialTextView) root.findViewById(R.id.start_label), (TextInputEditText) root.findViewById(R.id.edit_text),
                (SwitchMaterial) root.findViewById(R.id.toggle), (MaterialToolbar) root.findViewById(R.id.toolbar));
        setRootTag(root);
        // This watcher fires on every text change, including the setText done by executeBindings.
        // Each change is passed on only while a view model is set.
        startDateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    Preconditions.setIfChanged(viewModel.countText, s.toString());
                }
            }
        });
        // Like the text watcher, this also fires when executeBindings calls setChecked.
        toggle.setOnCheckedChangeListener((button, checked) -> {
            if (viewModel != null) {
                Preconditions.setIfChanged(viewModel.enabledState, checked);
            }
        });
        // Schedules the first rebind. Until a view model is set, that rebind only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void setViewModel(ScheduleDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        // A new model has different LiveData, so all six fields must be read and registered again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because a full rebind already covers any field bits that
            // were set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Example: a change to timeLabel, local field 1, sets bit 2 (0x4). Returning true
            // tells the data binding base that the change matters, so it requests a rebind.
            mDirtyFlags |= 1L << (localFieldId + 1);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the reads, so a change that arrives during them sets a bit
            // again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ScheduleDetailsViewModel model = viewModel;
        if (model == null) {
            // With no model, nothing is registered and the views keep what they show.
            return;
        }
        Object name = value(0, model.nameText);
        Object time = value(1, model.timeLabel);
        Object count = value(2, model.countText);
        Object enabled = value(3, model.enabledState);
        Object status = value(4, model.statusLive);
        ScheduledAxeWithSetup schedule = (ScheduledAxeWithSetup) value(5, model.scheduleFlow);
        toolbar.setTitle((CharSequence) name);
        setIfDiffers(editText, (CharSequence) time);
        setIfDiffers(startDateInput, (CharSequence) count);
        // safeUnbox turns null, before the LiveData has a value, into false.
        toggle.setChecked(safeUnbox((Boolean) enabled));
        endLabel.setText(status == null ? null : status.toString());
        // The label stays empty until a schedule with a setup has loaded.
        startLabel.setText(schedule == null || schedule.setup == null ? null
                : getRoot().getContext().getString(R.string.redact_schedule_setup, schedule.setup.getAxeId(), schedule.setup.getMode().toString()));
    }

    private Object value(int localFieldId, LiveData<?> liveData) {
        // Registering again on each pass moves the observer over when the model's LiveData
        // instance changes.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData == null ? null : liveData.getValue();
    }

    /** An input keeps its text, and with it the cursor, while it already shows the value. */
    private static void setIfDiffers(TextInputEditText input, CharSequence text) {
        // Compares as strings, so a Spannable and a String with the same characters match. For
        // example, typing "12" writes "12" back, the rebind sees the same text and skips setText,
        // and the cursor stays put.
        if (!Objects.equals(input.getText() == null ? null : input.getText().toString(), text == null ? null : text.toString())) {
            input.setText(text);
        }
    }
}
