package redact;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SettingsItemBinding extends AuthStepBinding {
    /**
     * Starts with every bit set so the first binding pass applies everything.
     */
    public long pendingFlags = -1L;

    @Override
    public final boolean k(int localFieldId, int fieldId, Object value) {
        return false;
    }

    public SettingsItemBinding(BindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, ViewDataBinding.j(bindingComponent, views, 3, null));
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Marks bit 1 dirty before m() is called.
            pendingFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void c() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, then applied outside it, so a mark made
            // during binding is kept for the next pass.
            j = pendingFlags;
            pendingFlags = 0;
        }
        if ((j & 1L) != 0) {
            // Bit 1 applies the rounded outline with value 4 to the container.
            ViewUtils.setRoundedOutline(4, container);
        }
    }

    private SettingsItemBinding(BindingComponent bindingComponent, View[] views, Object[] boundViews) {
        // Bound view order is index 1 title, 0 container, 2 subtitle.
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
        p(views);
        // Schedules the initial binding pass.
        g();
    }

}
