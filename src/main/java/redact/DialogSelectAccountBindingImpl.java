/*
 * Binds the select-account dialog's new sign-in button to its view model through dirty flags.
 * setViewModel or invalidateAll sets a bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object's lock, then sets or clears the button's click listener. The
 * list is only looked up, never bound.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import dev.redact.account.view.SelectAccountViewModel;
import dev.redact.app.R;

/**
 * Binding of dialog_select_account. Its list is looked up by id; the new sign-in button is bound to
 * the view model's onDismissed.
 */
public class DialogSelectAccountBindingImpl extends DialogSelectAccountBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** Bit 0: the view model; bit 1: a full rebind is pending. */
    public long mDirtyFlags = -1L;

    static {
        // mapBindings puts id-found views at the index given here. The list therefore lands in
        // slot 2, beside the root in slot 0 and the tagged button in slot 1.
        sViewsWithIds.put(R.id.account_list, 2);
    }

    public DialogSelectAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogSelectAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (MaterialButton) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        accountNewSignIn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setViewModel(SelectAccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectAccountViewModel viewModel = mViewModel;
        // Example: after construction the flags are 0x2, and setViewModel makes them 0x3. Here 0x3
        // & 0x3 is non-zero, so the listener is set and the flags are back at 0. A null view model
        // removes the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            accountNewSignIn.setOnClickListener(viewModel != null ? v -> viewModel.onDismissed() : null);
        }
    }
}
