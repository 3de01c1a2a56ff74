/*
 * Maps the status text and the header list once, then fills them from the current item each time
 * the runtime runs executeBindings. setItem marks bit 0x1 and requests a rebind. listener and
 * delegate are only stored, so a new delegate reaches the header on the next rebind.
 * executeBindings clears the flags first and then passes the item's status and thing to
 * ReportBindingAdapters, with null for both while no item is set.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;

/**
 * Binding of item_redacted_element, one thing of a running session: its header (who posted it,
 * when, and its pills) and how far its deletion is.
 */
public class ItemRedactedElementBinding extends ViewDataBinding {
    /**
     * Slot 1 is the status text and slot 2 the header list. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialTextView status;
    public final RecyclerView header;
    public RedactedElementItem item;
    public ReportListener listener;
    public ReportListener delegate;
    /** Bits: 0x1 item, 0x2 a full rebind. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.thing_status, 1);
        sViewsWithIds.put(R.id.thing_header, 2);
    }

    public ItemRedactedElementBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRedactedElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        status = (MaterialTextView) bindings[1];
        header = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(RedactedElementItem item) {
        this.item = item;
        synchronized (this) {
            // ORed in so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setListener(ReportListener listener) {
        this.listener = listener;
    }

    public void setDelegate(ReportListener delegate) {
        // No rebind is requested; the new delegate is passed to bindDeletedItems only on the next
        // executeBindings.
        this.delegate = delegate;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2. The flags only decide whether a rebind is pending,
            // because executeBindings rebinds both views whatever bits are set.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the views are touched. Every view is bound each time, whichever bits
            // were set.
            mDirtyFlags = 0;
        }
        // With no item, null is passed for both the status and the thing, and each adapter decides
        // how a null is shown.
        ReportBindingAdapters.setStatusText(status, item == null ? null : item.thing.getStatus());
        ReportBindingAdapters.bindDeletedItems(header, item == null ? null : item.thing, delegate);
    }
}
