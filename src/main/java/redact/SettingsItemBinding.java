/*
 * Data binding for a settings row with a title, subtitle and container. Its only binding work is
 * giving the container a rounded outline of 4 whenever bit 1 is pending.
 */
package redact;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SettingsItemBinding extends SettingsItemBindingBase {
    /**
     * All bits start set, so hasPendingBindings is true until the first executeBindings clears
     * them.
     */
    public long pendingFlags = -1L;

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    public SettingsItemBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, null, null));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks bit 1 dirty before requestRebind() is called.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a request that arrives during binding
            // sets fresh bits for the next pass.
            j = pendingFlags;
            pendingFlags = 0;
        }
        if ((j & 1L) != 0) {
            ViewUtils.setRoundedOutline(4, container);
        }
    }

    private SettingsItemBinding(DataBindingComponent bindingComponent, View[] views, Object[] boundViews) {
        // mapBindings finds three bound views: index 0 is the container, and indexes 1 and 2 are
        // the title and subtitle, whose tags are cleared before the final invalidateAll.
        super(
                bindingComponent,
                views[0],
                (MaterialTextView) boundViews[1],
                (View) boundViews[0],
                (MaterialTextView) boundViews[2]
        );
        titleText.setTag(null);
        container.setTag(null);
        subtitleText.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

}
