/*
 * Data binding for a layout of one text view and one button. `setText` stores the text and sets a
 * dirty bit, then `requestRebind` schedules `executeBindings`. That method takes and clears the
 * bits under the lock and writes the text into the view.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;

/**
 * Binding of dialog_redact_config_error: the text shows the configuration's errors, the button
 * closes the dialog.
 */
public class StatusViewBinding extends TextActionBinding {
    /**
     * Maps view ids to their slots in the array that `mapBindings` fills: 1 the text view, 2 the
     * button, with slot 0 the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.action_button, 2);
    }

    /** Bits: 0x1 text, 0x2 a full rebind. */
    public long mDirtyFlags = -1L;

    public StatusViewBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the slot array: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StatusViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers registered in `sViewsWithIds`: slot 2 is the button
        // and slot 1 the text view.
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty from the start, so the first pass writes the text even if
        // `setText` is never called.
        invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        // Flags are changed under the lock because `executeBindings` may read and clear them on
        // another thread.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops a pending 0x1, but 0x2 alone still passes the
            // 0x3 mask in `executeBindings`.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a `setText` that arrives during the
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the write; for example, after `setText` the flags are 0x1, 0x1 & 0x3
        // is 1, and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            textView.setText(text);
        }
    }
}
