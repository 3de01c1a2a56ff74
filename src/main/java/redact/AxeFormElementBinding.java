package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.dto.AxeFormElement;

/**
 * Binding of widget_text_multiple_input, the views of TextMultipleView, which inflates the layout
 * into itself: the element's title and hint, the keyword field and its add button, and the list of
 * keywords with the group that hides it while it is empty.
 */
public final class AxeFormElementBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root's.
        int[] ids = {R.id.title_text, R.id.helper_text, R.id.input_layout, R.id.input, R.id.add_button, R.id.keyword_list, R.id.content_group};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    public final MaterialTextView titleText;
    public final MaterialTextView helperText;
    public final TextInputLayout inputLayout;
    public final TextInputEditText input;
    public final MaterialButton addButton;
    public final RecyclerView keywordList;
    public final View contentGroup;
    public AxeFormElement formElement;

    public AxeFormElementBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    /** The views of the merge, as the mapper hands them: bound through the widget that holds them. */
    public AxeFormElementBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, (View) views[0].getParent());
    }

    private AxeFormElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (MaterialTextView) bindings[1];
        helperText = (MaterialTextView) bindings[2];
        inputLayout = (TextInputLayout) bindings[3];
        input = (TextInputEditText) bindings[4];
        addButton = (MaterialButton) bindings[5];
        keywordList = (RecyclerView) bindings[6];
        contentGroup = (View) bindings[7];
    }

    public void setFormElement(AxeFormElement element) {
        formElement = element;
        titleText.setText(element.getTitle());
        helperText.setText(element.getHint());
        inputLayout.setHint(element.getPlaceholder());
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
