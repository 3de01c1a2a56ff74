/*
 * Fills the scheduled screen's two lists from the id table and otherwise binds nothing. One
 * full-rebind bit is set at construction and cleared by the first pass, and after that only
 * invalidateAll sets it again.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import dev.redact.app.R;

/**
 * Binding of fragment_scheduled. It binds no variables; its two lists are looked up by id.
 */
public class FragmentScheduledBindingImpl extends FragmentScheduledBinding {
    /**
     * filter_list takes slot 1 and scheduled_list slot 2. Slot 0 is the root, so the array size is
     * 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.filter_list, 1);
        sViewsWithIds.put(R.id.scheduled_list, 2);
    }

    public FragmentScheduledBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentScheduledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the lists go to the parent in slot order, 1 then 2.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
