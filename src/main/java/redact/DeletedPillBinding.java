/*
 * Data-binding class for a deleted-pill row, which has a root layout, a leading image and a text
 * view. Setters store the pill or view model, set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views that
 * depend on them. A tap on the root goes through the click handler to onIndexClick, which reports
 * the pill's link to the view model.
 */
package redact;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.core.data.entity.model.ThingDeletedPill;

public final class DeletedPillBinding extends ThingDeletedPillBinding implements IndexClickListener.OnIndexClickListener {
    public final IndexClickListener clickHandler;
    /**
     * Bit 1 means the pill changed, bit 2 the view model changed, and bit 4 a full rebind. All
     * access to it is synchronized on this.
     */
    public long dirtyFlags;
    public final LinearLayoutCompat mboundView0;
    public final AppCompatImageView mboundView1;
    public final MaterialTextView mboundView2;

    public DeletedPillBinding(DataBindingComponent bindingComponent, View view) {
        // Finds the three views (root, image, text) in the inflated layout and passes them to the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private DeletedPillBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(0, view, bindingComponent);
        // Sets every bit until invalidateAll below replaces the flags with just the full-rebind
        // bit.
        this.dirtyFlags = -1;
        this.mboundView0 = (LinearLayoutCompat) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MaterialTextView) objArr[2];
        this.mboundView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // A single listener created once; executeBindings attaches it to the root only on a full
        // rebind.
        this.clickHandler = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexClick(int i) {
        ThingDeletedPill thingDeletedPill = this.pill;
        ReportListener reportListener = this.viewModel;
        // Both the pill and the view model are read when the tap happens, so a tap before either
        // is set does nothing.
        if (reportListener != null && thingDeletedPill != null) {
            reportListener.reportLink(thingDeletedPill.getLink());
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are taken and cleared atomically, so a setter that runs during binding leaves
        // its bit for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThingDeletedPill thingDeletedPill = this.pill;
        // Mask 5 selects the pill bit or the full-rebind bit. A view-model-only change (bit 2)
        // updates no view, because the view model is only read on click.
        long j2 = j & 5;
        boolean z = false;
        String prependImage = null;
        String text;
        // Example: after setPill on a pill with no prepend image, j is 1. The image is then GONE,
        // loadImage gets null, and the text is set.
        if (j2 != 0) {
            if (thingDeletedPill != null) {
                prependImage = thingDeletedPill.getPrependImage();
                text = thingDeletedPill.getText();
            } else {
                text = null;
            }
            if (prependImage != null) {
                z = true;
            }
        } else {
            text = null;
        }
        // The click listener never changes, so it is only set on the full rebind that follows
        // construction or invalidateAll.
        if ((j & 4) != 0) {
            this.mboundView0.setOnClickListener(this.clickHandler);
        }
        if (j2 != 0) {
            this.mboundView1.setVisibility(z ? View.VISIBLE : View.GONE);
            ImageBindings.loadImage(this.mboundView1, prependImage, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.mboundView2, text);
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
            // Overwrites, rather than ORs in, pending bits. The full rebind covers the pill
            // anyway.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final void setViewModel(ReportListener reportListener) {
        this.viewModel = reportListener;
        synchronized (this) {
            // Sets bit 2 only. executeBindings has no view work for it, but the flag still counts
            // as a pending binding.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setPill(ThingDeletedPill thingDeletedPill) {
        this.pill = thingDeletedPill;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
