/*
 * Finds the update screen's button by id and passes it to the base class. Binding holds no values:
 * the dirty flag starts at -1, is set to one bit by invalidateAll, and is cleared by
 * executeBindings. hasPendingBindings reports whether it is set.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import dev.redact.app.R;

/**
 * Binding of activity_update_required. Its button is looked up by id; it binds no values.
 */
public class ActivityUpdateRequiredBindingImpl extends ActivityUpdateRequiredBinding {
    /**
     * The button takes slot 1 of the mapBindings array; slot 0 is the LinearLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** One bit: a full rebind is pending. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.update_button, 1);
    }

    public ActivityUpdateRequiredBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityUpdateRequiredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a MaterialButton, or this cast throws.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so executeBindings can take the lock to
        // clear the flag.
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
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
