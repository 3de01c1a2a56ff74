/*
 * Holds the title, hint, text input layout and drop-down views of the select input layout and
 * fills them from a form element. A static table gives each id a slot after the root's, and the
 * private constructor casts those slots into fields. setFormElement writes the element's text
 * straight onto the views rather than through executeBindings, so the lifecycle overrides stay
 * empty.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.AxeFormElement;

/**
 * Binding of widget_select_input, the views of SelectView, which inflates the layout into itself:
 * the element's title and hint, and the drop-down of its options.
 */
public final class WidgetSelectInputBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root's.
        int[] ids = {R.id.title_text, R.id.helper_text, R.id.select_button, R.id.dropdown};
        for (int i = 0; i < ids.length; i++) {
            // Each slot is one past its position, so title_text lands in bindings[1] and dropdown
            // in bindings[4].
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public final MaterialTextView titleText;
    public final MaterialTextView helperText;
    public final TextInputLayout selectButton;
    public final MaterialAutoCompleteTextView dropdown;
    public AxeFormElement formElement;

    public WidgetSelectInputBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /** The views of the merge, as the mapper hands them: bound through the widget that holds them. */
    public WidgetSelectInputBinding(DataBindingComponent bindingComponent, View[] views) {
        // The merged views are not mapped one by one. Their parent is mapped as a whole tree
        // through the root constructor.
        this(bindingComponent, (View) views[0].getParent());
    }

    private WidgetSelectInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (MaterialTextView) bindings[1];
        helperText = (MaterialTextView) bindings[2];
        selectButton = (TextInputLayout) bindings[3];
        dropdown = (MaterialAutoCompleteTextView) bindings[4];
    }

    /**
     * Takes effect at once on the views, with no rebind needed. A null element throws at getTitle.
     */
    public void setFormElement(AxeFormElement element) {
        formElement = element;
        titleText.setText(element.getTitle());
        helperText.setText(element.getHint());
        // The placeholder becomes the hint of the TextInputLayout that wraps the drop-down.
        selectButton.setHint(element.getPlaceholder());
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
