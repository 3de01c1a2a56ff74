/*
 * Finds the toolbar and text view under the inflated root through mapBindings and hands them to
 * the base class. It keeps a single dirty bit that the data-binding framework checks and clears.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;

/**
 * Binding of fragment_background_instructions. Its views are looked up by id; it binds no values.
 */
public class BackgroundInstructionsBindingImpl extends BackgroundInstructionsBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** One bit: a full rebind is pending. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.instructions_text, 2);
    }

    public BackgroundInstructionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BackgroundInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1], (MaterialTextView) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all a rebind does here. After it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
