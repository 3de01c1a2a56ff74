package dev.redact.axe.redaction.view.running.delete;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class FragmentProvider extends AbstractIdProvider implements IdSupplier {
    public final DeleteStatsRunningSheet sheet;

    public FragmentProvider(DeleteStatsRunningSheet deleteStatsRunningSheet) {
        super(0);
        this.sheet = deleteStatsRunningSheet;
    }

    /**
     * Returns the parent fragment rather than the sheet. Whatever it is here decides which store
     * holds the view model.
     */
    @Override // redact.IdSupplier
    public final Object invoke() {
        return this.sheet.requireParentFragment();
    }
}
