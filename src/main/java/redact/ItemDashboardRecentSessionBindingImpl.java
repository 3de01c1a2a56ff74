/*
 * Maps the row's axe text once at construction and keeps a one-bit dirty flag for the data binding
 * runtime. No value is bound by expression: executeBindings only clears the flag, and the adapter
 * sets the text itself. invalidateAll runs at the end of construction, so a new binding reports
 * pending bindings until the runtime executes them.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.redact.app.R;

/**
 * Binding of item_dashboard_recent_session, one recent session row of the dashboard: the row and
 * the session's axe, which the adapter sets.
 */
public class ItemDashboardRecentSessionBindingImpl extends ViewDataBinding {
    /**
     * Gives the axe text slot 1 in the array that mapBindings builds. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView recentSessionAxe;

    static {
        sViewsWithIds.put(R.id.recent_session_axe, 1);
    }

    /** One bit: a full rebind is pending. */
    public long mDirtyFlags = -1L;

    public ItemDashboardRecentSessionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout and the one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemDashboardRecentSessionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recentSessionAxe = (TextView) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
