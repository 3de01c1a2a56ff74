package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.AxeFormElement;

/**
 * Binding of widget_radio_input_view, the views of RadioInputView, which inflates the layout into
 * itself: the element's title and hint, the group of its options, and the upgrade button shown
 * while premium locks it (selected true).
 */
public final class WidgetRadioInputViewBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root's.
        int[] ids = {R.id.title_text, R.id.helper_text, R.id.option_group, R.id.button};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public final MaterialTextView titleText;
    public final MaterialTextView helperText;
    public final RadioGroup optionGroup;
    public final MaterialButton button;
    public AxeFormElement formElement;

    public WidgetRadioInputViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /** The views of the merge, as the mapper hands them: bound through the widget that holds them. */
    public WidgetRadioInputViewBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, (View) views[0].getParent());
    }

    private WidgetRadioInputViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (MaterialTextView) bindings[1];
        helperText = (MaterialTextView) bindings[2];
        optionGroup = (RadioGroup) bindings[3];
        button = (MaterialButton) bindings[4];
    }

    public void setFormElement(AxeFormElement element) {
        formElement = element;
        titleText.setText(element.getTitle());
        helperText.setText(element.getHint());
    }

    public void setSelected(Boolean locked) {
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
