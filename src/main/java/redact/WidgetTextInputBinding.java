package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.AxeFormElement;

/**
 * Binding of widget_text_input, the views of TextInputView, which inflates the layout into itself.
 * The element gives the title, hint and placeholder; while premium locks it (enabled true), the
 * field is disabled and the upgrade button shows.
 */
public final class WidgetTextInputBinding extends AxeFormBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root's.
        int[] ids = {R.id.button, R.id.title_text, R.id.input_field, R.id.input_layout, R.id.helper_text, R.id.error_text};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public WidgetTextInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /** The views of the merge, as the mapper hands them: bound through the widget that holds them. */
    public WidgetTextInputBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, (View) views[0].getParent());
    }

    private WidgetTextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialTextView) bindings[2], (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[4], (MaterialTextView) bindings[5], (MaterialTextView) bindings[6]);
    }

    @Override
    public void setFormElement(AxeFormElement element) {
        formElement = element;
        titleText.setText(element.getTitle());
        helperText.setText(element.getHint());
        inputLayout.setHint(element.getPlaceholder());
    }

    @Override
    public void setEnabled(Boolean locked) {
        enabled = locked;
        inputField.setEnabled(!locked);
        button.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
