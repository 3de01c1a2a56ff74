/*
 * Maps the account row's two views once at construction and keeps a one-bit dirty flag for the
 * data binding runtime. No value is bound by expression: executeBindings only clears the flag, and
 * the adapter fills the views itself. The constructor ends with invalidateAll, so a new binding
 * reports pending bindings until the runtime runs executeBindings.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;

/**
 * Binding of item_redact_account, one account row of the account dialog: the account's name and its
 * sign-out button, looked up by id; the account adapter fills them.
 */
public class ItemAccountBindingImpl extends ViewDataBinding {
    /**
     * Gives each id'd view its slot in the array that mapBindings builds: 1 for the name and 2 for
     * the sign-out button. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialTextView accountName;
    public final MaterialButton accountLogout;
    /** One bit: a full rebind is pending. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.account_name, 1);
        sViewsWithIds.put(R.id.account_logout, 2);
    }

    public ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        accountName = (MaterialTextView) bindings[1];
        accountLogout = (MaterialButton) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them, so the initial -1 becomes 0x1 when
            // the constructor calls this.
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
