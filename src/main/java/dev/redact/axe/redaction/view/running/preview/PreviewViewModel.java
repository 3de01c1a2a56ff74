/*
 * Holds the running-preview screen's state and commands. The constructor stores the injected use
 * cases and delegates, then creates three event holders, each also exposed through a second field
 * that refers to the same object. Every interface method is answered by a single call to a
 * delegate. pause, resume and stop pass their Continuation straight through, so their return value
 * is exactly what the delegate returns.
 */
package dev.redact.axe.redaction.view.running.preview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import dev.redact.core.data.entity.model.Axe;
import dev.redact.core.data.entity.model.RedactSetup;
import dev.redact.core.data.entity.model.RedactStatsReport;
import dev.redact.ipc.AxeState;

import java.util.List;

import redact.ConfigureAxeUseCase;
import kotlin.coroutines.Continuation;
import redact.Event;
import redact.Intrinsics;
import redact.ObservableData;
import redact.RedactDataSource;
import redact.RedactedElementItem;
import redact.RedactingViewModelDelegateImpl;
import redact.ReportListener;
import redact.ScreenOnUseCase;
import redact.SessionControl;
import redact.StatsDelegate;
import redact.StatsDelegateImpl;
import kotlin.Unit;

/**
 * Running-preview view model. Almost every session read and command is forwarded to
 * sessionDelegate. The exceptions are isLoading, which comes from statsDelegate, and updateSessionId,
 * which hands the text to settings.
 */
public final class PreviewViewModel extends ViewModel implements StatsDelegate, RedactDataSource, ReportListener {
    /**
     * Receives the constructor's configureAxeWithSetupFromSession argument, which is checked for
     * null.
     */
    public final ConfigureAxeUseCase configureAxe;

    public final ObservableData<Event<String>> messageEvent;

    public final RedactDataSource sessionDelegate;
    public final ScreenOnUseCase screenOnUseCase;
    public final ObservableData<Event<Unit>> refreshSignal;

    /**
     * Refers to the same object as refreshSignal, under a raw type. A value posted through one is
     * therefore seen by observers of the other.
     */
    public final ObservableData refreshSignalView;

    public final ObservableData<Event<String>> snackbarEvent;

    /**
     * Same object as messageEvent, assigned in the constructor.
     */
    public final ObservableData messageEventView;

    public final SessionControl settings;

    /**
     * Same object as snackbarEvent, assigned in the constructor.
     */
    public final ObservableData snackbarEventView;

    /**
     * The only delegate consulted for isLoading.
     */
    public final StatsDelegate statsDelegate;

    /**
     * Takes the concrete delegate classes but stores them under their interfaces. The forwarding
     * methods below rely only on the StatsDelegate and RedactDataSource contracts.
     */
    public PreviewViewModel(ConfigureAxeUseCase configureAxeWithSetupFromSession,
                            RedactingViewModelDelegateImpl sessionDelegate, StatsDelegateImpl statsDelegate, SessionControl settings,
                            ScreenOnUseCase screenOnUseCase) {
        super();
        // Only configureAxe and screenOnUseCase are null-checked. sessionDelegate, statsDelegate
        // and settings are stored as given.
        Intrinsics.checkNotNullParameter("configureAxeWithSetupFromSession", configureAxeWithSetupFromSession);
        Intrinsics.checkNotNullParameter("screenOnUseCase", screenOnUseCase);
        this.configureAxe = configureAxeWithSetupFromSession;
        this.sessionDelegate = sessionDelegate;
        this.settings = settings;
        this.screenOnUseCase = screenOnUseCase;
        this.statsDelegate = statsDelegate;
        // Each holder is created before its view field is assigned from it. Reversing a pair would
        // leave that view field null.
        this.refreshSignal = new ObservableData<>();
        this.refreshSignalView = this.refreshSignal;
        this.messageEvent = new ObservableData<>();
        this.messageEventView = this.messageEvent;
        this.snackbarEvent = new ObservableData<>();
        this.snackbarEventView = this.snackbarEvent;
    }

    @Override
    public final Object pause(Continuation<? super Unit> continuation) {
        // The delegate's result is returned unchanged, so a suspended call resumes through the
        // caller's continuation.
        return this.sessionDelegate.pause(continuation);
    }

    @Override
    public final LiveData<Axe> getAxe() {
        return this.sessionDelegate.getAxe();
    }

    @Override
    public final LiveData<Event<AxeState>> getAxeStates() {
        return this.sessionDelegate.getAxeStates();
    }

    @Override
    public final LiveData<List<RedactedElementItem>> getDevices() {
        return this.sessionDelegate.getDevices();
    }

    @Override
    public final LiveData<String> getErrorMessage() {
        return this.sessionDelegate.getErrorMessage();
    }

    @Override
    public final LiveData<String> getSessionId() {
        return this.sessionDelegate.getSessionId();
    }

    @Override
    public final LiveData<RedactSetup> getSetup() {
        return this.sessionDelegate.getSetup();
    }

    @Override
    public final LiveData<RedactStatsReport> getStats() {
        return this.sessionDelegate.getStats();
    }

    @Override
    public final LiveData<AxeState> getState() {
        return this.sessionDelegate.getState();
    }

    @Override
    public final LiveData<Boolean> isLoading() {
        return this.statsDelegate.isLoading();
    }

    @Override
    public final LiveData<Boolean> isRunning() {
        return this.sessionDelegate.isRunning();
    }

    @Override
    public final void updateSessionId(String sessionId) {
        // Writes through settings, not sessionDelegate. A caller that also wants the delegate's
        // session id changed must call setSessionId as well.
        this.settings.updateSessionId(sessionId);
    }

    @Override
    public final Object resume(Continuation<? super Unit> continuation) {
        return this.sessionDelegate.resume(continuation);
    }

    @Override
    public final void setSessionId(String sessionId) {
        // Goes to sessionDelegate only; settings is not touched here.
        this.sessionDelegate.setSessionId(sessionId);
    }

    @Override
    public final Object stop(Continuation<? super Unit> continuation) {
        return this.sessionDelegate.stop(continuation);
    }
}
