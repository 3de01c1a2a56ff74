package dev.redact.billing;

import androidx.lifecycle.LiveData;

import redact.AppModule;
import redact.BillingRepository;
import redact.Intrinsics;
import redact.ViewModel;

public final class BillingViewModel extends ViewModel {
    public final BillingRepository repository;

    public BillingViewModel(BillingRepository repository) {
        super();
        // Construction takes the repository as its only input; the view model holds no state of
        // its own.
        Intrinsics.f("repository", repository);
        this.repository = repository;
    }

    /**
     * The entitlement source is adapted to LiveData so the bound layout can observe it.
     */
    public final LiveData<Boolean> observeEntitlement() {
        return AppModule.asLiveData(repository.getEntitled());
    }
}
