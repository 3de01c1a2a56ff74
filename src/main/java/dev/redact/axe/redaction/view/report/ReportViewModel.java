package dev.redact.axe.redaction.view.report;

import redact.BaseViewModel;
import redact.ObservableData;
import redact.SessionUseCase;
import redact.SetupUseCase;
import redact.StatsReportUseCase;
import redact.SwitchMapper;
import redact.SwitchedLiveData;
import redact.Intrinsics;

/**
 * Every stream here is keyed off sessionIdData, so statistics, session and setup always follow the
 * same session id.
 */
public final class ReportViewModel extends BaseViewModel {

    public final ObservableData<String> sessionIdData = new ObservableData<>();
    public final SwitchedLiveData statsReport$delegate;
    public final SwitchedLiveData session$delegate;
    public final SwitchedLiveData setup$delegate;

    public ReportViewModel(StatsReportUseCase getStatsReportUseCase, SetupUseCase getSetupUseCase, SessionUseCase getSessionUseCase) {
        Intrinsics.f("getStatsReportUseCase", getStatsReportUseCase);
        Intrinsics.f("getSetupUseCase", getSetupUseCase);
        Intrinsics.f("getSessionUseCase", getSessionUseCase);
        // Each loader gets the session id string each time sessionIdData changes. The three
        // mappings are independent, so adding a fourth needs only another switchMap.
        this.statsReport$delegate = SwitchMapper.switchMap(this.sessionIdData, new StatsReportLoader(getStatsReportUseCase));
        this.session$delegate = SwitchMapper.switchMap(this.sessionIdData, new SessionLoader(getSessionUseCase));
        this.setup$delegate = SwitchMapper.switchMap(this.sessionIdData, new SetupLoader(getSetupUseCase));
    }
}
