/*
 * Holds one session id source and derives three LiveData from it. Each of the three is reloaded
 * from its use case whenever the id changes.
 */
package dev.redact.axe.redaction.view.report;

import androidx.lifecycle.ViewModel;
import redact.ObservableData;
import redact.SessionUseCase;
import redact.GetSetupUseCase;
import redact.GetStatsReportUseCase;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;
import redact.Intrinsics;

public final class ReportViewModel extends ViewModel {

    /**
     * The dialog writes this in onViewCreated, and all three derived LiveData below read from it.
     */
    public final ObservableData<String> sessionIdData = new ObservableData<>();
    public final LiveData statsReport;
    public final LiveData session;
    public final LiveData setup;

    public ReportViewModel(GetStatsReportUseCase getStatsReportUseCase, GetSetupUseCase getSetupUseCase, SessionUseCase getSessionUseCase) {
        Intrinsics.checkNotNullParameter("getStatsReportUseCase", getStatsReportUseCase);
        Intrinsics.checkNotNullParameter("getSetupUseCase", getSetupUseCase);
        Intrinsics.checkNotNullParameter("getSessionUseCase", getSessionUseCase);
        // switchMap calls the loader with each new id and re-points statsReport at the LiveData it
        // returns; nothing loads until sessionIdData has a value and statsReport has an active
        // observer.
        this.statsReport = Transformations.switchMap(this.sessionIdData, new StatsReportLoader(getStatsReportUseCase));
        this.session = Transformations.switchMap(this.sessionIdData, new SessionLoader(getSessionUseCase));
        this.setup = Transformations.switchMap(this.sessionIdData, new SetupLoader(getSetupUseCase));
    }
}
