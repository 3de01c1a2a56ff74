/*
 * Binds the layout that confirms starting a redaction. The mode text is the one expression-bound
 * view, set from mMode; the checkbox, terms text and buttons are plain lookups. Setters and
 * invalidateAll set dirty bits under the object lock and ask for a rebind, and executeBindings
 * takes and clears those bits, then redraws what they cover.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import dev.redact.app.R;
import dev.redact.axe.redaction.view.startdialog.StartRedactViewModel;
import dev.redact.core.data.entity.model.AxeMode;

/**
 * Binding of dialog_redact_start_confirm, the confirmation that starts a redaction: the mode is
 * shown by its value; the terms' checkbox, the terms' text and the two buttons are looked up by id.
 */
public class DialogRedactStartConfirmBinding extends ViewDataBinding {
    public static final int DEFAULT_LAYOUT_ID = 0;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slots 0 and 1, the root
        // layout and the mode text, are not in this table and have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.agree_check_box, 2);
        sViewsWithIds.put(R.id.terms_text, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    public final MaterialCheckBox agreeCheckBox;
    public final TextView termsText;
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    private final TextView modeText;
    public StartRedactViewModel mViewModel;
    public AxeMode mMode;
    /** Bits: 0x1 view model, 0x2 mode, 0x4 a full rebind. */
    public long mDirtyFlags = -1L;

    public DialogRedactStartConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of slots, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogRedactStartConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        modeText = (TextView) bindings[1];
        modeText.setTag(null);
        agreeCheckBox = (MaterialCheckBox) bindings[2];
        termsText = (TextView) bindings[3];
        cancelButton = (MaterialButton) bindings[4];
        confirmButton = (MaterialButton) bindings[5];
        setRootTag(root);
        // The first pass is a full rebind, so the mode text is set even if setMode is never
        // called; it is then set to null.
        invalidateAll();
    }

    public void setViewModel(StartRedactViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 lies outside the 0x6 mask that executeBindings tests, so a new view model
            // alone redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setMode(AxeMode mode) {
        mMode = mode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than adds a bit: any pending bits are replaced by 0x4, which
            // still covers the mode text.
            mDirtyFlags = 0x4L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during the rebind marks
            // a fresh bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // After setMode the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text updates. With
        // only 0x1 set, 0x1 & 0x6 is 0 and nothing changes.
        if ((dirtyFlags & 0x6L) != 0) {
            modeText.setText(mMode != null ? mMode.getValue() : null);
        }
    }
}
