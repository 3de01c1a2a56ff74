/*
 * Uses the same lookup scheme for five views: the two settings buttons, the switch, the
 * instructions button and the toolbar. It keeps a single dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import dev.redact.app.R;

/**
 * Binding of fragment_background_settings. Its views are looked up by id; it binds no values.
 */
public class BackgroundSettingsBindingImpl extends BackgroundSettingsBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** One bit: a full rebind is pending. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_settings_button, 1);
        sViewsWithIds.put(R.id.battery_settings_button, 2);
        sViewsWithIds.put(R.id.ignore_optimizations_switch, 3);
        sViewsWithIds.put(R.id.instructions_button, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public BackgroundSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BackgroundSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above and the base constructor's parameter order. A
        // view of another type under one of these ids fails here with ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (SwitchMaterial) bindings[3], (MaterialButton) bindings[4], (MaterialToolbar) bindings[5]);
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
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
