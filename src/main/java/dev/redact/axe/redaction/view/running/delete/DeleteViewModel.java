package dev.redact.axe.redaction.view.running.delete;

import androidx.lifecycle.LiveData;

import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.ipc.AxeState;

import java.util.List;

import redact.BaseViewModel;
import redact.DeviceInfo;
import redact.ObservableData;
import redact.ReportListener;
import redact.RedactDataSource;
import redact.RedactingViewModelDelegateImpl;
import redact.ResultWrapper;
import redact.ScreenOnUseCase;
import redact.SessionControl;
import redact.Intrinsics;
import redact.c54;
import redact.l60;

/**
 * A pass-through: every LiveData getter and every pause, resume and stop call goes to stateSource.
 * Only updateSessionId goes to sessionControl.
 */
public final class DeleteViewModel extends BaseViewModel implements ReportListener, RedactDataSource {
    public final ObservableData<ResultWrapper<c54>> mutableResult;
    public final ObservableData result;
    public final ScreenOnUseCase screenOnUseCase;
    public final SessionControl sessionControl;
    public final RedactingViewModelDelegateImpl stateSource;

    public DeleteViewModel(RedactingViewModelDelegateImpl redactingViewModelDelegateImpl, SessionControl sessionControl, ScreenOnUseCase screenOnUseCase) {
        Intrinsics.f("screenOnUseCase", screenOnUseCase);
        this.stateSource = redactingViewModelDelegateImpl;
        this.sessionControl = sessionControl;
        this.screenOnUseCase = screenOnUseCase;
        this.mutableResult = new ObservableData<>();
        // result and mutableResult are the same instance, so a value posted to one is visible
        // through the other.
        this.result = this.mutableResult;
    }

    @Override
    public final LiveData<AxeState> getState() {
        return this.stateSource.axeState;
    }

    @Override
    public final LiveData<ResultWrapper<AxeState>> getAxeStateResult() {
        return this.stateSource.axeStateResult;
    }

    @Override
    public final LiveData<List<DeviceInfo>> getDevices() {
        return this.stateSource.things;
    }

    @Override
    public final LiveData<String> getErrorMessage() {
        return this.stateSource.statusLine;
    }

    @Override
    public final LiveData<RedactSetup> getSetup() {
        return this.stateSource.setup;
    }

    @Override
    public final LiveData<RedactStatsReport> getStats() {
        return this.stateSource.statsReport;
    }

    @Override
    public final LiveData<Boolean> isRunning() {
        return this.stateSource.running;
    }

    /**
     * This differs from setSessionId below. updateSessionId goes to sessionControl, while
     * setSessionId goes to stateSource.
     */
    @Override
    public final void updateSessionId(String str) {
        this.sessionControl.updateSessionId(str);
    }

    @Override
    public final void setSessionId(String str) {
        this.stateSource.setSessionId(str);
    }

    @Override
    public final LiveData<Axe> getAxe() {
        return this.stateSource.axe;
    }

    @Override
    public final LiveData<String> getSessionId() {
        return this.stateSource.sessionId;
    }

    /**
     * The continuation is passed straight through. The delegate's return value is returned
     * unchanged, and resume and stop below do the same.
     */
    @Override
    public final Object pause(l60<? super c54> continuation) {
        return this.stateSource.pause(continuation);
    }

    @Override
    public final Object resume(l60<? super c54> continuation) {
        return this.stateSource.resume(continuation);
    }

    @Override
    public final Object stop(l60<? super c54> continuation) {
        return this.stateSource.stop(continuation);
    }
}
