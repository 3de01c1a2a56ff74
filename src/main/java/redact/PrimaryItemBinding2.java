/*
 * Data-binding class for a selectable row with a checkbox, a label and a hashtag view. setHandler
 * and setData store their value, set a dirty bit and request a rebind. executeBindings clears the
 * bits under the lock and pushes the data's name and selected state into the views. Clicks on the
 * checkbox go through a single listener to onIndexClick, which passes the current data to the
 * handler.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.axe.redaction.data.entity.runtime.PrimaryData;

public final class PrimaryItemBinding2 extends PrimaryItemBase implements IndexClickListener.OnIndexClickListener {
    public final IndexClickListener checkedListener;
    public long dirtyFlags;
    /**
     * Maps the hashtag view id to slot 3, so mapBindings finds that view by id and not by binding
     * tag.
     */
    public static final SparseIntArray idToViewIndex;

    static {
        idToViewIndex = new SparseIntArray();
        idToViewIndex.put(R.id.hashtag, 3);
    }

    public PrimaryItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idToViewIndex));
    }

    private PrimaryItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 2 holds the checkbox, slot 1 the label and slot 0 the root. The base class receives
        // the first two as its checkBox and label.
        super(bindingComponent, view, (MaterialCheckBox) objArr[2], (MaterialTextView) objArr[1]);
        MaterialTextView hashtag = (MaterialTextView) objArr[3];
        // Starts with every bit set until invalidateAll narrows the flags to the full-rebind bit.
        this.dirtyFlags = -1;
        this.checkBox.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A single listener is created here. executeBindings attaches it to the checkbox only on a
        // full rebind.
        this.checkedListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexClick(int i) {
        PrimaryClickListener primaryClickListener = this.handler;
        PrimaryData primaryData = this.data;
        // Only the handler is null-checked, so the handler can receive null when a click arrives
        // before setData.
        if (primaryClickListener != null) {
            primaryClickListener.onClick(primaryData);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrimaryData primaryData = this.data;
        String name;
        boolean selected;
        // Mask 6 selects the data bit (2) or the full-rebind bit (4). A handler-only change (bit
        // 1) skips view updates, because the handler is read at click time.
        if ((6 & j) != 0 && primaryData != null) {
            name = primaryData.getName();
            selected = primaryData.getSelected();
        } else {
            // With null data, the label is cleared and the checkbox is unchecked instead of
            // keeping old values.
            name = null;
            selected = false;
        }
        if ((6 & j) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            TextViewBindingAdapter.setText(this.label, name);
        }
        // The listener is fixed, so it is set only after construction or invalidateAll.
        if ((j & 4) != 0) {
            this.checkBox.setOnClickListener(this.checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits. Bit 4 makes executeBindings refresh both the views and
            // the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setHandler(PrimaryClickListener primaryClickListener) {
        this.handler = primaryClickListener;
        synchronized (this) {
            // Bit 1 alone makes hasPendingBindings true, but executeBindings updates no view for
            // it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setData(PrimaryData primaryData) {
        this.data = primaryData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
