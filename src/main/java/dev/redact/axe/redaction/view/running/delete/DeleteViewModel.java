/*
 * Backs the delete sheet's data binding as a ViewModel whose only state of its own is a result
 * stream. State LiveData and the pause, resume and stop calls are forwarded to a
 * RedactingViewModelDelegateImpl. The two session id methods go to different targets:
 * updateSessionId goes to SessionControl and setSessionId goes to the delegate, so callers must
 * pick the one whose target they mean.
 */
package dev.redact.axe.redaction.view.running.delete;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.ipc.AxeState;

import java.util.List;

import redact.Event;
import redact.ObservableData;
import redact.ReportListener;
import redact.RedactDataSource;
import redact.RedactingViewModelDelegateImpl;
import redact.ScreenOnUseCase;
import redact.SessionControl;
import redact.Intrinsics;
import redact.RedactedElementItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DeleteViewModel extends ViewModel implements ReportListener, RedactDataSource {
    public final ObservableData<Event<Unit>> mutableResult;
    /**
     * result refers to the same instance as mutableResult, so a value posted through either name
     * is seen by observers of both.
     */
    public final ObservableData<Event<Unit>> result;
    public final ScreenOnUseCase screenOnUseCase;
    public final SessionControl sessionControl;
    public final RedactingViewModelDelegateImpl stateSource;

    public DeleteViewModel(RedactingViewModelDelegateImpl redactingViewModelDelegateImpl, SessionControl sessionControl, ScreenOnUseCase screenOnUseCase) {
        // Only screenOnUseCase is null-checked here; the delegate and SessionControl are stored as
        // given and are first dereferenced when a forwarding method is called.
        Intrinsics.checkNotNullParameter("screenOnUseCase", screenOnUseCase);
        this.stateSource = redactingViewModelDelegateImpl;
        this.sessionControl = sessionControl;
        this.screenOnUseCase = screenOnUseCase;
        this.mutableResult = new ObservableData<>();
        this.result = this.mutableResult;
    }

    @Override
    public final LiveData<AxeState> getState() {
        // Each getter returns whatever LiveData the delegate returns, with no caching or mapping
        // in this class.
        return this.stateSource.getState();
    }

    @Override
    public final LiveData<Event<AxeState>> getAxeStates() {
        return this.stateSource.getAxeStates();
    }

    @Override
    public final LiveData<List<RedactedElementItem>> getDevices() {
        return this.stateSource.getDevices();
    }

    @Override
    public final LiveData<String> getErrorMessage() {
        return this.stateSource.getErrorMessage();
    }

    @Override
    public final LiveData<RedactSetup> getSetup() {
        return this.stateSource.getSetup();
    }

    @Override
    public final LiveData<RedactStatsReport> getStats() {
        return this.stateSource.getStats();
    }

    @Override
    public final LiveData<Boolean> isRunning() {
        return this.stateSource.isRunning();
    }

    @Override
    public final void updateSessionId(String str) {
        // Unlike setSessionId below, this routes the id to SessionControl instead of the delegate.
        this.sessionControl.updateSessionId(str);
    }

    @Override
    public final void setSessionId(String str) {
        this.stateSource.setSessionId(str);
    }

    @Override
    public final LiveData<Axe> getAxe() {
        return this.stateSource.getAxe();
    }

    @Override
    public final LiveData<String> getSessionId() {
        return this.stateSource.getSessionId();
    }

    @Override
    public final Object pause(Continuation<? super Unit> continuation) {
        // Returns whatever the delegate's suspend function returns, including a suspension marker,
        // so the caller's continuation resumes when the delegate's work completes.
        return this.stateSource.pause(continuation);
    }

    @Override
    public final Object resume(Continuation<? super Unit> continuation) {
        return this.stateSource.resume(continuation);
    }

    @Override
    public final Object stop(Continuation<? super Unit> continuation) {
        return this.stateSource.stop(continuation);
    }
}
