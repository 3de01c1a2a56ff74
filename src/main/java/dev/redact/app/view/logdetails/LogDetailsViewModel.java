package dev.redact.app.view.logdetails;

import redact.AxeHolder;
import redact.BaseViewModel;
import redact.Event;
import redact.LiveDataTransforms;
import redact.LogDetailsActions;
import redact.MediatorData;
import redact.ObservableData;
import redact.ReportListener;
import redact.RepositoryHolder2;
import redact.RepositoryHolder4;
import redact.SessionSelector;
import kotlin.Unit;

/**
 * Exposes one session's log, things and axe, each re-derived whenever selectedSession changes.
 */
public final class LogDetailsViewModel extends BaseViewModel
  implements ReportListener, LogDetailsActions {

  public final SessionSelector delegate;
  public final ObservableData<String> selectedSession = new ObservableData<>();
  public final MediatorData logDetails;
  public final MediatorData things;
  public final MediatorData axe;
  public final ObservableData pending = new ObservableData<>();

  /**
   * Starts with an event already set, so the first observer receives one. resetState replaces it
   * with a fresh event.
   */
  public final ObservableData<Event<Unit>> uiState =
    new ObservableData<>(new Event<>(Unit.INSTANCE));
  /**
   * Same object as uiState, exposed under a second name.
   */
  public final ObservableData exposedState = uiState;

  public LogDetailsViewModel(
    RepositoryHolder2 getThingsUseCase,
    AxeHolder getAxeFromSession,
    RepositoryHolder4 getLogUseCase,
    SessionSelector delegate) {
    super();
    this.delegate = delegate;

    // Each switchMap drops the previous session's source and subscribes to the new session's.
    logDetails = LiveDataTransforms.switchMap(selectedSession, new LogDetailsViewModel$b(getLogUseCase));


    things = LiveDataTransforms.switchMap(selectedSession, new LogDetailsViewModel$c(getThingsUseCase, this));

    axe = LiveDataTransforms.switchMap(selectedSession, new LogDetailsViewModel$a(getAxeFromSession));
  }

  @Override
  public final void resetState() {
    uiState.setValue(new Event<>(Unit.INSTANCE));
  }

  @Override
  public final void onSessionSelected(String item) {
    // Selection is only forwarded to the delegate; selectedSession is not written here.
    delegate.onSessionSelected(item);
  }
}
