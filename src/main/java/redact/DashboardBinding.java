/*
 * Binds the fragment_dashboard layout by finding each view once through mapBindings, then keeps
 * the two price texts in step with the view model's monthly and annual price LiveData. A new view
 * model, a change to either LiveData or a full invalidation sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then clears the flags and writes both prices again.
 */
package redact;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dev.redact.app.R;
import dev.redact.app.view.dashboard.DashboardViewModel;

/**
 * Binding of fragment_dashboard. Its views are looked up by id; the banner binds the view model's
 * monthly and annual prices.
 */
public class DashboardBinding extends FragmentDashboardBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 0, 12 and 13 have
     * no entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /** Bits: 0x1 monthly price, 0x2 annual price, 0x4 view model, 0x8 a full rebind. */
    public long mDirtyFlags = -1L;
    private final TextView monthlyPriceText;
    private final TextView annualPriceText;

    static {
        sViewsWithIds.put(R.id.redact_dashboard_menu, 1);
        sViewsWithIds.put(R.id.bridge_loading, 2);
        sViewsWithIds.put(R.id.premium_banner, 3);
        sViewsWithIds.put(R.id.send_support_mail_banner, 4);
        sViewsWithIds.put(R.id.discord_link_banner, 5);
        sViewsWithIds.put(R.id.axes_list, 6);
        sViewsWithIds.put(R.id.premium_axes_list, 7);
        sViewsWithIds.put(R.id.dashboard_other_services_button, 8);
        sViewsWithIds.put(R.id.send_support_mail, 9);
        sViewsWithIds.put(R.id.discord_link, 10);
        sViewsWithIds.put(R.id.redact_discord_button, 11);
        sViewsWithIds.put(R.id.recent_sessions_list, 14);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // The layout holds 15 bound views in slots 0 to 14, so mapBindings is asked for an array
        // of that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding observes: the monthly and annual price
        // LiveData.
        super(bindingComponent, root, 2, (RecyclerView) bindings[6], (CircularProgressIndicator) bindings[2],
                (MaterialButton) bindings[8], (MaterialButton) bindings[10], (MaterialButton) bindings[5],
                (RecyclerView) bindings[7], (MaterialCardView) bindings[3], (RecyclerView) bindings[14], (MaterialToolbar) bindings[1],
                (MaterialButton) bindings[11], (MaterialButton) bindings[9], (MaterialButton) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        monthlyPriceText = (TextView) bindings[12];
        monthlyPriceText.setTag(null);
        annualPriceText = (TextView) bindings[13];
        annualPriceText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both prices even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void setViewModel(DashboardViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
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
        synchronized (this) {
            // Local field 0 is the monthly price LiveData and 1 is the annual one, matching the
            // ids registered in executeBindings; returning true asks for a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the values are read, so a change that arrives during
            // binding sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        DashboardViewModel viewModel = mViewModel;
        LiveData<String> monthly = viewModel == null ? null : viewModel.getMonthlyPrice();
        LiveData<String> annual = viewModel == null ? null : viewModel.getAnnualPrice();
        // Registering under a fixed id swaps the observed LiveData when the view model changes and
        // stops observing when it is null.
        updateLiveDataRegistration(0, monthly);
        updateLiveDataRegistration(1, annual);
        TextViewBindingAdapter.setText(monthlyPriceText, monthly == null ? null : monthly.getValue());
        TextViewBindingAdapter.setText(annualPriceText, annual == null ? null : annual.getValue());
    }
}
