package dev.redact.billing;

import android.app.Activity;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import redact.BillingRepository;
import redact.Intrinsics;

public final class BillingViewModel extends ViewModel {
    public final BillingRepository repository;

    public BillingViewModel(BillingRepository repository) {
        super();
        // Construction takes the repository as its only input; the view model holds no state of
        // its own.
        Intrinsics.checkNotNullParameter("repository", repository);
        this.repository = repository;
    }

    /**
     * The entitlement source is adapted to LiveData so the bound layout can observe it.
     */
    public final LiveData<Boolean> observeEntitlement() {
        return FlowLiveDataConversions.asLiveData(repository.getEntitled());
    }

    /** Starts Play's purchase of the subscription with this id. */
    public final void purchase(Activity activity, String productId) {
        repository.launchBillingFlow(activity, productId);
    }

    /** Asks Play again for the user's purchases; what it answers updates the entitlement. */
    public final void restorePurchases() {
        repository.restorePurchases();
    }
}
