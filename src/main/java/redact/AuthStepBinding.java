/*
 * Binds the two TextViews of one sign-in step layout to fields and keeps a single pending-rebind
 * flag. The constructor maps the inflated views by id into an array, stores them, and calls
 * invalidateAll, which sets the flag and requests a rebind. executeBindings then only clears that
 * flag, since the binding observes no variables or fields.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

/**
 * Binding of widget_auth_step_basic, one step of a sign-in: its number and its hint.
 */
public class AuthStepBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the two ids take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView stepCountText;
    public final TextView stepHintText;
    /** One bit: a full rebind is pending. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.step_count_text, 1);
        sViewsWithIds.put(R.id.step_hint_text, 2);
    }

    public AuthStepBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two ids above. The null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AuthStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        stepCountText = (TextView) bindings[1];
        stepHintText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
