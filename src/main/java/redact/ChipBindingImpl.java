/*
 * Data binding for a single Chip that shows a title, mirrors a selected flag as its checked state
 * and forwards clicks to a LogFilterActions view model. Each setter stores its value, ORs its bit
 * into dirtyFlags under the instance lock and requests a rebind. executeBindings then snapshots
 * the bits and updates only the chip properties whose inputs changed. Clicks arrive through the
 * ClickCallback created with this as listener, and onClick passes the stored subtitle to
 * onFilterChange.
 */
package redact;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

import dev.redact.app.R;

public class ChipBindingImpl extends ItemLogFilterBinding implements ClickCallback.Listener {

    public final Chip chip;
    public final ClickCallback clickListener;
    /**
     * Bits: 1 viewModel, 2 subtitle, 4 title, 8 selected, 16 full rebind. The field starts at -1
     * so all bits are set until invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    public ChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one view is mapped, and the chip sits at index 0 of the returned array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.chip = (Chip) bindings[0];
        // Clears the chip's tag used during mapping, while the root's dataBinding tag is pointed
        // at this instance.
        this.chip.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickCallback(this, 1);
        // Forces a complete first bind, which is also what installs the click listener.
        this.invalidateAll();
    }

    @Override
    public void setViewModel(LogFilterActions viewModel) {
        // No mask in executeBindings tests bit 1; the view model is only read when a click
        // arrives.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= (long) 1;
        }
        // The ids passed to notifyPropertyChanged (1, 14, 21, 26) are property ids, not the
        // dirtyFlags bits.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        // subtitle is only read at click time, so bit 2 updates no view in executeBindings.
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= (long) 2;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= (long) 4;
        }
        this.notifyPropertyChanged(21);
        this.requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= (long) 8;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the next executeBindings applies every binding.
            this.dirtyFlags = (long) 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work, including bits that no binding reads.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during executeBindings stay
            // pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String title = this.title;
        final Boolean selected = this.selected;
        // Mask 24 is 8 (selected) plus 16 (full rebind), and safeUnbox turns a null Boolean into
        // false. Example: after only setSelected, the flags are 8. Then 8 & 24 is non-zero and the
        // checked state is updated, while 8 & 20 is 0 and the text is left alone.
        boolean boolselected = (dirtyFlags & (long) 24) != 0 ? ViewDataBinding.safeUnbox(selected) : false;
        // Mask 20 is 4 (title) plus 16, so the text is set on a title change or a full rebind.
        if ((dirtyFlags & (long) 20) != 0) {
            TextViewBindingAdapter.setText(this.chip, title);
        }
        if ((dirtyFlags & (long) 16) != 0) {
            // Set only on a full rebind, since the ClickCallback instance never changes after
            // construction.
            this.chip.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & (long) 24) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chip, boolselected);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        final LogFilterActions viewModel = this.viewModel;
        final String subtitle = this.subtitle;
        boolean viewModelJavaLangObjectNull = false;


        // With no view model the click is ignored; a null subtitle is passed through unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onFilterChange(subtitle);
        }
    }

}
