package redact;

import android.view.View;

import dev.redact.billing.BillingViewModel;
import dev.redact.billing.ui.PurchasePremiumFragment;

/**
 * The purchase screen's buttons that start a purchase in Play billing: index 0 (the main button,
 * "Subscribe") the annual subscription, index 1 (the extra button, "More options") the monthly one.
 */
public final class PremiumButtonListener implements View.OnClickListener {
    public final PurchasePremiumFragment fragment;
    public final int index;

    public PremiumButtonListener(PurchasePremiumFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        BillingViewModel viewModel = (BillingViewModel) fragment.viewModel.getValue();
        viewModel.purchase(fragment.requireActivity(), index == 0 ? "p1y" : "p1m");
    }
}
