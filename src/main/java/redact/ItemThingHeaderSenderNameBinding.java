/*
 * Keeps a header row's sender name and divider in step with the values it is given. Each setter
 * stores its value, sets its own bit in dirtyFlags and asks for a rebind, and invalidateAll sets
 * the full-rebind bit. executeBindings then clears the bits and writes both views, and
 * hasPendingBindings reports whether any bit is still set.
 */
package redact;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

/** Binding of item_thing_header_sender_name: slot 1 the name, slot 2 the divider. */
public final class ItemThingHeaderSenderNameBinding extends SenderNameBinding {
    public final MaterialTextView senderView;
    public final View dividerView;
    /** Bits: 1 sender, 2 drawDivider, 4 a full rebind. */
    public long dirtyFlags = -1;

    public ItemThingHeaderSenderNameBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots are mapped; the sender text is read from index 1 and the divider from index
        // 2, and index 0 is not read here.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private ItemThingHeaderSenderNameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(0, view, bindingComponent);
        senderView = (MaterialTextView) bindings[1];
        dividerView = (View) bindings[2];
        setRootTag(view);
        // The full-rebind bit is set here, so the first executeBindings hides the divider and
        // writes a null name unless the setters have run.
        invalidateAll();
    }

    @Override
    public void setSender(String sender) {
        this.sender = sender;
        // The bits are read and reset under the same lock in hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setDrawDivider(Boolean drawDivider) {
        this.drawDivider = drawDivider;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 replaces any pending bits 1 and 2, which is harmless because
            // executeBindings writes both views every time.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        TextViewBindingAdapter.setText(senderView, sender);
        // safeUnbox turns a null drawDivider into false, so the divider stays GONE, taking no
        // space, until true is set.
        dividerView.setVisibility(safeUnbox(drawDivider) ? View.VISIBLE : View.GONE);
    }
}
