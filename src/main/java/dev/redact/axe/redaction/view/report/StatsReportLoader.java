/*
 * Maps a session id to the stats report LiveData from the use case's repository. It is the
 * switchMap function behind ReportViewModel.statsReport, so it runs once per id change while that
 * LiveData is observed.
 */
package dev.redact.axe.redaction.view.report;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.GetStatsReportUseCase;
import redact.Intrinsics;

public final class StatsReportLoader extends AbstractIdProvider implements FileCallback2 {
    public final GetStatsReportUseCase useCase;

    public StatsReportLoader(GetStatsReportUseCase statsReportUseCase) {
        super(1);
        this.useCase = statsReportUseCase;
    }

    @Override // redact.FileCallback2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null id fails here with an exception instead of reaching the repository.
        Intrinsics.checkNotNull(str);
        GetStatsReportUseCase statsReportUseCase = this.useCase;
        statsReportUseCase.getClass();
        return statsReportUseCase.repository.getStatsReport(str);
    }
}
