/*
 * Abstract view binding for a schedule details screen. It holds its toolbar, close icon, start and
 * end date inputs with their labels, a repeat dropdown, a RecyclerView, a text input, a switch,
 * and save and delete buttons. The constructor stores each view except the FrameLayout, which it
 * accepts but does not keep. setViewModel is left to concrete subclasses, and viewModel is the
 * only field that is not final.
 */
package redact;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.view.scheduleddetails.ScheduleDetailsViewModel;

public abstract class ScheduleDetailsBinding extends ViewDataBinding {
    public static final int NONE;
    public final AppCompatImageView closeIcon;
    public final MaterialButton deleteButton;
    public final TextInputEditText endDateInput;
    public final MaterialTextView endLabel;
    public final MaterialAutoCompleteTextView repeatDropdown;
    public final RecyclerView recyclerView;
    public final MaterialButton saveButton;
    public final TextInputEditText startDateInput;
    public final MaterialTextView startLabel;
    public final TextInputEditText editText;
    public final SwitchMaterial toggle;
    public final MaterialToolbar toolbar;
    public ScheduleDetailsViewModel viewModel;

    static {
        // Set in a static initializer rather than at the declaration, so NONE is not a
        // compile-time constant and is read at run time.
        NONE = 0;
    }

    public abstract void setViewModel(ScheduleDetailsViewModel scheduleDetailsViewModel);

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this exact list; the two MaterialButtons and the three TextInputEditTexts are easy to swap.
     */
    public ScheduleDetailsBinding(Object obj, View view, MaterialButton deleteButton, AppCompatImageView closeIcon,
            MaterialButton saveButton, TextInputEditText endDateInput, TextInputEditText startDateInput,
            MaterialAutoCompleteTextView repeatDropdown, RecyclerView recyclerView, FrameLayout layout,
            MaterialTextView endLabel, MaterialTextView startLabel, TextInputEditText editText, SwitchMaterial toggle,
            MaterialToolbar toolbar) {
        // Six is ViewDataBinding's count of observable local fields that this binding tracks.
        super(obj, view, 6);
        this.deleteButton = deleteButton;
        this.closeIcon = closeIcon;
        this.saveButton = saveButton;
        this.endDateInput = endDateInput;
        this.startDateInput = startDateInput;
        this.repeatDropdown = repeatDropdown;
        this.recyclerView = recyclerView;
        this.endLabel = endLabel;
        this.startLabel = startLabel;
        this.editText = editText;
        this.toggle = toggle;
        this.toolbar = toolbar;
    }
}
