/*
 * Maps a session id to the session LiveData from the use case's repository. It serves as the
 * switchMap function behind ReportViewModel.session.
 */
package dev.redact.axe.redaction.view.report;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.SessionUseCase;
import redact.Intrinsics;

public final class SessionLoader extends AbstractIdProvider implements FileCallback2 {
    public final SessionUseCase useCase;

    public SessionLoader(SessionUseCase sessionUseCase) {
        super(1);
        this.useCase = sessionUseCase;
    }

    @Override // redact.FileCallback2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null id fails here, before the repository is reached.
        Intrinsics.checkNotNull(str);
        SessionUseCase sessionUseCase = this.useCase;
        sessionUseCase.getClass();
        return sessionUseCase.repository.getSession(str);
    }
}
