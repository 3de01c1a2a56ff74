package redact;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;

/** Binding of dialog_schedule_edit_confirm: the title with the schedule's name, its toggle and confirm. */
public final class DialogScheduleEditConfirmBinding {
    public static final int initMarker = 1;

    private final View root;
    public final MaterialTextView title;
    public final CompoundButton optionToggle;
    public final MaterialButton confirmButton;

    public DialogScheduleEditConfirmBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.edit_confirm_title);
        this.optionToggle = root.findViewById(R.id.option_toggle);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    /** The name is the schedule's, shown in the title. */
    public void setName(String name) {
        title.setText(root.getContext().getString(R.string.redact_schedule_edit_title, name));
    }

    public View getRoot() {
        return root;
    }
}
