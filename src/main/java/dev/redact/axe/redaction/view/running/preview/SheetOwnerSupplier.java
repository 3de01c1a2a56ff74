/*
 * Yields the sheet's parent fragment as the view model owner. requireParentFragment throws
 * IllegalStateException when there is no parent fragment, so this must run only after attachment.
 */
package dev.redact.axe.redaction.view.running.preview;

import redact.AbstractIdProvider;
import redact.IdSupplier;

public final class SheetOwnerSupplier extends AbstractIdProvider implements IdSupplier {
    public final PreviewStatsRunningSheet sheet;

    public SheetOwnerSupplier ( PreviewStatsRunningSheet sheet ) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        return this.sheet.requireParentFragment();
    }
}
