package redact;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dev.redact.billing.BillingViewModel;
import dev.redact.billing.ui.PurchasePremiumFragment;

/**
 * The purchase screen's other clicks: index 0 (the secondary button, "Restore purchase") asks Play
 * billing again for the user's purchases; index 1 (the toolbar's navigation) goes back.
 */
public final class PremiumViewListener implements View.OnClickListener {
    public final PurchasePremiumFragment fragment;
    public final int index;

    public PremiumViewListener(PurchasePremiumFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            ((BillingViewModel) fragment.viewModel.getValue()).restorePurchases();
        } else {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
