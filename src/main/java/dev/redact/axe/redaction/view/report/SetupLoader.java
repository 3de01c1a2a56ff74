/*
 * Maps a session id to the setup LiveData from the use case's repository. ReportViewModel.setup
 * switches to this result each time the id changes.
 */
package dev.redact.axe.redaction.view.report;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.GetSetupUseCase;
import redact.Intrinsics;

public final class SetupLoader extends AbstractIdProvider implements FileCallback2 {
    public final GetSetupUseCase useCase;

    public SetupLoader(GetSetupUseCase setupUseCase) {
        super(1);
        this.useCase = setupUseCase;
    }

    @Override // redact.FileCallback2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNull(str);
        GetSetupUseCase setupUseCase = this.useCase;
        // Calling getClass() throws NullPointerException right here if the use case is null.
        setupUseCase.getClass();
        return setupUseCase.repository.getSetup(str);
    }
}
