/*
 * Binds the logs screen's layout to a LogViewModel and keeps a switch's checked state in step with
 * the view model's sessionsFlow LiveData. invalidateAll, setViewModel and onFieldChange each set a
 * bit in dirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * re-observes the LiveData. It applies the LiveData's Boolean to the switch, and on a full pass it
 * also installs the app bar insets listener and the switch click callback, which ends in onClick.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import dev.redact.app.R;
import dev.redact.app.view.logs.LogViewModel;

public final class ActivityBinding extends FragmentLogsBinding implements ClickCallback.Listener {
    public final ClickCallback clickCallback;
    /**
     * Bit 1 means the LiveData in slot 0 changed, bit 2 means a new view model, and bit 4 means a
     * full rebind. The starting -1 lasts only until the constructor's invalidateAll replaces it
     * with 4.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps the ids of views with no binding expression to their slot in the six-slot array from
     * mapBindings. Slots 0 to 2 hold the root, the app bar and the switch, as the constructor's
     * casts show.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    public final AppBarLayout appBar;
    public final SwitchMaterial switchView;

    static {
        VIEW_ID_TO_INDEX.put(R.id.toolbar, 3);
        VIEW_ID_TO_INDEX.put(R.id.recycler_filters, 4);
        VIEW_ID_TO_INDEX.put(R.id.recycler_logs, 5);
    }

    public ActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_ID_TO_INDEX));
    }

    private ActivityBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Slots 4 and 5 are the two RecyclerViews and go to the superclass. The toolbar in slot 3
        // is cast but not kept.
        super(bindingComponent, view, (RecyclerView) mapBindings[4], (RecyclerView) mapBindings[5]);
        MaterialToolbar materialToolbar = (MaterialToolbar) mapBindings[3];
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        AppBarLayout appBarLayout = (AppBarLayout) mapBindings[1];
        this.appBar = appBarLayout;
        appBarLayout.setTag(null);
        SwitchMaterial switchMaterial = (SwitchMaterial) mapBindings[2];
        this.switchView = switchMaterial;
        switchMaterial.setTag(null);
        // Storing this binding under R.id.dataBinding lets the root view be mapped back to it.
        view.setTag(R.id.dataBinding, this);
        // Id 1 is the value this class's onClick(int) receives when the switch is clicked.
        this.clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        LiveData allSessions;
        long flags;
        boolean checked;
        // The flags are taken and cleared under the lock, so a change flagged while the bindings
        // run sets fresh bits and is picked up by the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LogViewModel logViewModel = this.viewModel;
        // 7 is bits 1, 2 and 4 together, so a LiveData change, a new view model or a full rebind
        // each refresh the switch.
        long changed = 7L & flags;
        if (changed != 0L) {
            Boolean fallback = null;
            if (logViewModel != null) {
                allSessions = logViewModel.sessionsFlow;
            } else {
                allSessions = null;
            }
            // Registers slot 0 for the current LiveData so that its changes return through
            // onFieldChange with id 0. With no view model, null is registered.
            updateLiveDataRegistration(0, allSessions);
            // A missing LiveData or a null value unboxes to false, which leaves the switch
            // unchecked.
            checked = ViewDataBinding.safeUnbox(allSessions != null ? (Boolean) allSessions.getValue() : fallback);
        } else {
            checked = false;
        }
        // Only invalidateAll sets bit 4, so the insets and click listeners are installed on a full
        // rebind and not on each LiveData change.
        if ((flags & 4L) != 0L) {
            ViewCompat.setOnApplyWindowInsetsListener(this.appBar, new InsetsPaddingListener(this.appBar, true, true, true, false));
            this.switchView.setOnClickListener(this.clickCallback);
        }
        if (changed != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 is observed, so any other id reports no change, and of its field ids only 0
        // marks the binding dirty.
        if (i != 0) {
            return false;
        }
        LiveData data = (LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(LogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone passes the mask of 7 in executeBindings, so the new view model's
            // LiveData is registered and the switch is rebound.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int i) {
        LogViewModel logViewModel = this.viewModel;
        // Without a view model the click does nothing.
        if (logViewModel != null) {
            ContinuationKt.launch$default(PreferenceKeys.getViewModelScope(logViewModel), null, null, new LogActionCoroutine(logViewModel, null), 3);
        }
    }
}
