/*
 * Binds the dry-run screen from a view model and a heading string, using one dirty flag instead of
 * bits. Two LiveData values from the view model are observed as local fields 0 and 1: the error
 * message shown as the subtitle, and the running state that drives the pause and delete buttons.
 * Setters and any observed change set dirty and request a rebind. executeBindings clears the flag
 * and rewrites every bound view in one pass.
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
import dev.redact.axe.redaction.view.running.preview.PreviewViewModel;

/**
 * Binding of fragment_redact_preview_running: the axe's heading, the session's status line, the
 * pause button, enabled while the dry run runs, and the delete button, enabled while it does not.
 */
public class FragmentRedactPreviewRunningBinding extends ViewDataBinding {
    /**
     * Slots 1 to 9 hold the views below. Slot 0 is the root, so mapBindings gets a count of 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialToolbar toolbar;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final RecyclerView list;
    public final FragmentContainerView fragmentContainer;
    public PreviewViewModel viewModel;
    public String mainPageHeading;
    /** Whether a value changed since the last pass. */
    public boolean dirty = true;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.left_button, 4);
        sViewsWithIds.put(R.id.right_button, 5);
        sViewsWithIds.put(R.id.negative_button, 6);
        sViewsWithIds.put(R.id.positive_button, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
    }

    public FragmentRedactPreviewRunningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentRedactPreviewRunningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the registrations in executeBindings: the status line in slot
        // 0 and the running flag in slot 1.
        super(bindingComponent, root, 2);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        toolbar = (MaterialToolbar) bindings[1];
        title = (MaterialTextView) bindings[2];
        subtitle = (MaterialTextView) bindings[3];
        leftButton = (MaterialButton) bindings[4];
        rightButton = (MaterialButton) bindings[5];
        negativeButton = (MaterialButton) bindings[6];
        positiveButton = (MaterialButton) bindings[7];
        list = (RecyclerView) bindings[8];
        fragmentContainer = (FragmentContainerView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(PreviewViewModel viewModel) {
        this.viewModel = viewModel;
        // Setters raise the single flag through invalidateAll, so any change redoes the whole
        // pass.
        invalidateAll();
    }

    public void setMainPageHeading(String mainPageHeading) {
        this.mainPageHeading = mainPageHeading;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes in both observed fields arrive here. Returning true makes the base class
        // schedule a rebind.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A null view model yields null LiveData, which unregisters any earlier observer, clears
        // the subtitle and leaves both buttons disabled.
        LiveData<String> statusLine = viewModel == null ? null : viewModel.getErrorMessage();
        LiveData<Boolean> running = viewModel == null ? null : viewModel.isRunning();
        updateLiveDataRegistration(0, statusLine);
        updateLiveDataRegistration(1, running);
        TextViewBindingAdapter.setText(subtitle, statusLine == null ? null : statusLine.getValue());
        TextViewBindingAdapter.setText(title, mainPageHeading);
        // The dry run can be paused while it runs, and what it found deleted while it does not.
        leftButton.setEnabled(running != null && safeUnbox(running.getValue()));
        // Only an explicit false enables delete. With running unset (a null value) both buttons
        // stay disabled; with true only pause is enabled; with false only delete is.
        positiveButton.setEnabled(running != null && Boolean.FALSE.equals(running.getValue()));
    }
}
