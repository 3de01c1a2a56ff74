/*
 * Maps the tile's name view once at construction and keeps a one-bit dirty flag for the data
 * binding runtime. No value is bound by expression: executeBindings only clears the flag, and the
 * adapter writes the name itself. The constructor ends with invalidateAll, so hasPendingBindings
 * is true until the first executeBindings.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dev.redact.app.R;

/**
 * Binding of item_dashboard_axe_tile, one axe tile of the dashboard: the card and the axe's name,
 * which the adapter sets.
 */
public class ItemDashboardAxeTileBindingImpl extends ViewDataBinding {
    /**
     * Gives the name view slot 1 in the array that mapBindings builds. Slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView axeTileName;

    static {
        sViewsWithIds.put(R.id.axe_tile_name, 1);
    }

    /** One bit: a full rebind is pending. */
    public long mDirtyFlags = -1L;

    public ItemDashboardAxeTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root card and the one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemDashboardAxeTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.axeTileName = (TextView) bindings[1];
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so the initial -1 becomes 0x1 during construction.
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
