/*
 * A data binding for a card layout with an icon and a title that declares no variables or observed
 * fields. The public constructor maps the root's views into three slots: the card at 0, and the
 * icon and title at the indexes set in `sViewsWithIds`. The private constructor then tags the root
 * with the binding and calls `invalidateAll`, which marks it dirty and requests a rebind.
 * `executeBindings` only clears the dirty flags, because nothing is bound.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;

public final class ItemCardBinding extends ItemConfigUnknownTypeBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set, so the binding starts out dirty until invalidateAll() or executeBindings()
     * runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        final AppCompatImageView icon = (AppCompatImageView) bindings[1];
        final MaterialTextView title = (MaterialTextView) bindings[2];
        ((MaterialCardView) bindings[0]).setTag(null);
        // Storing the binding under the `dataBinding` tag lets it be looked up later from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // This replaces the initial -1 with the single bit 1 before requesting a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so both -1 and 1 report true until
            // `executeBindings` stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit before requestRebind() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

}
