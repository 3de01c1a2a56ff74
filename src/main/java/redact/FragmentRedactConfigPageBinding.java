/*
 * Holds the config page's toolbar, form list and next button, taken once at construction from the
 * array that mapBindings fills using the id table. There are no variables and no observed fields,
 * so every rebind hook is a no-op and the binding never reports pending work.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import dev.redact.app.R;

/** Binding of fragment_redact_config_page, a page of an axe's form. Nothing is bound by expression. */
public final class FragmentRedactConfigPageBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the three views take slots 1 to 3 and the array needs 4 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.form_list, 2);
        sViewsWithIds.put(R.id.next_button, 3);
    }

    public final MaterialToolbar toolbar;
    public final RecyclerView formList;
    public final MaterialButton nextButton;

    public FragmentRedactConfigPageBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 must be larger than the highest slot in sViewsWithIds, so a new view needs both a
        // new id entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentRedactConfigPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        toolbar = (MaterialToolbar) bindings[1];
        formList = (RecyclerView) bindings[2];
        nextButton = (MaterialButton) bindings[3];
        // Tags the root with this binding so that the binding can be looked up again from the
        // view.
        setRootTag(root);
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
