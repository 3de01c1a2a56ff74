/*
 * Binds the select-delete screen from a view model and a heading. The view model's error-message
 * LiveData, observed as local field 0, becomes the subtitle, and the heading goes into the title
 * text. Setters store the value, mark a bit and request a rebind, and a change in the observed
 * LiveData marks 0x1 through onFieldChange. executeBindings clears the bits and rewrites both
 * texts on every pass, so the bits only tell hasPendingBindings whether work is waiting.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import dev.redact.app.R;
import dev.redact.axe.redaction.view.running.selectdelete.SelectDeleteViewModel;

/**
 * Binding of fragment_redact_select_delete: the axe's heading, the session's status line, the
 * things to pick from, and the sheet below them.
 */
public class FragmentRedactSelectDeleteBinding extends ViewDataBinding {
    /**
     * Slots 1 to 8 hold the views below. Slot 0 is the root, so mapBindings gets a count of 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialToolbar toolbar;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final RecyclerView list;
    public final FragmentContainerView sheet;
    public final MaterialButton leftButton;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public SelectDeleteViewModel viewModel;
    public String mainPageHeading;
    public String brandColorHex;
    /** Bits: 0x1 status line, 0x2 heading, 0x4 view model, 0x8 a full rebind. */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.sheet, 5);
        sViewsWithIds.put(R.id.left_button, 6);
        sViewsWithIds.put(R.id.negative_button, 7);
        sViewsWithIds.put(R.id.positive_button, 8);
    }

    public FragmentRedactSelectDeleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentRedactSelectDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the status line.
        super(bindingComponent, root, 1);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        toolbar = (MaterialToolbar) bindings[1];
        title = (MaterialTextView) bindings[2];
        subtitle = (MaterialTextView) bindings[3];
        list = (RecyclerView) bindings[4];
        sheet = (FragmentContainerView) bindings[5];
        leftButton = (MaterialButton) bindings[6];
        negativeButton = (MaterialButton) bindings[7];
        positiveButton = (MaterialButton) bindings[8];
        setRootTag(root);
        // Replaces the -1 from the field initializer with 0x8 and schedules the first pass.
        invalidateAll();
    }

    public void setViewModel(SelectDeleteViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    public void setMainPageHeading(String mainPageHeading) {
        this.mainPageHeading = mainPageHeading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    /** The axe's brand colour; nothing in the layout shows it yet. */
    public void setBrandColorHex(String brandColorHex) {
        this.brandColorHex = brandColorHex;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only field 0 is registered, so every call here is a status-line change. Returning true
        // lets the base class schedule a rebind.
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
        // A null view model yields null LiveData; registering it drops the previous observer, and
        // the subtitle receives null.
        LiveData<String> statusLine = viewModel == null ? null : viewModel.getErrorMessage();
        updateLiveDataRegistration(0, statusLine);
        TextViewBindingAdapter.setText(subtitle, statusLine == null ? null : statusLine.getValue());
        TextViewBindingAdapter.setText(title, mainPageHeading);
    }
}
