/*
 * Fills the running-delete screen's views, which the parent binding holds, from four variables: a
 * toolbar title, a message for the title text, a nullable enable flag for the positive button, and
 * a view model whose error-message LiveData feeds the subtitle. Each setter stores its value,
 * marks one bit and asks for a rebind, and a change in the observed LiveData marks a bit the same
 * way. executeBindings then rewrites every bound view in one pass, so the bits only decide whether
 * work is pending.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.axe.redaction.view.running.delete.DeleteViewModel;

/**
 * Binding of fragment_redact_delete_running: the title shows the message, the subtitle the
 * session's status line, and the positive button is enabled by deleteEnabled.
 */
public class FragmentRedactDeleteRunningBinding extends RunningDeleteBinding {
    /**
     * Slots 1 to 10 hold the ten views passed to the parent. Slot 0 is the root, hence the count
     * of 11 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** Bits: 0x1 status line, 0x2 title, 0x4 message, 0x8 deleteEnabled, 0x10 view model, 0x20 a full rebind. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.left_button, 6);
        sViewsWithIds.put(R.id.right_button, 7);
        sViewsWithIds.put(R.id.positive_button, 8);
        sViewsWithIds.put(R.id.negative_button, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
    }

    public FragmentRedactDeleteRunningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentRedactDeleteRunningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own order, not slot order: icon 2, left and right
        // buttons 6 and 7, positive and negative buttons 8 and 9, title 3, list 5, container 10,
        // subtitle 4, toolbar 1.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (MaterialButton) bindings[6], (MaterialButton) bindings[7],
                (MaterialButton) bindings[8], (MaterialButton) bindings[9], (MaterialTextView) bindings[3], (RecyclerView) bindings[5],
                (FragmentContainerView) bindings[10], (MaterialTextView) bindings[4], (MaterialToolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the field initializer's -1 with the single full-rebind bit 0x20 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        // The field is written before the bit is set, and executeBindings reads the fields after
        // it clears the bits, so a pass triggered by this bit sees the new value.
        titleText = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMessage(String message) {
        messageText = message;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setDeleteEnabled(Boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(DeleteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Any observed change is recorded as 0x1 whatever localFieldId it comes from, because only
        // the status line is registered, as field 0. Returning true tells the base class to
        // schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Read again on every pass, so a new view model swaps the observed LiveData; a null view
        // model registers null, which drops the earlier observer.
        LiveData<String> statusLine = viewModel == null ? null : viewModel.getErrorMessage();
        updateLiveDataRegistration(0, statusLine);
        TextViewBindingAdapter.setText(subtitleView, statusLine == null ? null : statusLine.getValue());
        TextViewBindingAdapter.setText(titleView, messageText);
        // A null title leaves whatever the toolbar already shows instead of clearing it.
        if (titleText != null) {
            toolbar.setTitle(titleText);
        }
        // safeUnbox turns a null flag into false, so the button stays disabled until
        // setDeleteEnabled receives TRUE.
        positiveButton.setEnabled(safeUnbox(deleteEnabled));
    }
}
