/*
 * Holds the log-details screen state for one selected session: writing an id into selectedSession
 * drives three switchMap chains (summaries, paged steps, axe) that each query their repository
 * again when the id changes. uiState carries a one-shot Event that resetState replaces with a
 * fresh one, and reportLink passes an item on to the SessionSelector delegate.
 */
package dev.redact.app.view.logdetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import redact.Event;
import redact.LogDetailsActions;
import redact.ReportListener;
import redact.RepositoryHolder2;
import redact.RepositoryHolder4;
import redact.SessionSelector;
import kotlin.Unit;

public final class LogDetailsViewModel extends ViewModel
  implements ReportListener, LogDetailsActions {

  public final SessionSelector delegate;
  /**
   * Nothing in this class writes it; until a value is set, switchMap never calls its functions, so
   * the three derived LiveData stay without a value.
   */
  public final MutableLiveData<String> selectedSession = new MutableLiveData<>();
  public final LiveData logDetails;
  public final LiveData things;
  public final LiveData axe;
  public final MutableLiveData pending = new MutableLiveData<>();

  /**
   * Starts with an Event, so an observer gets one as soon as it attaches.
   */
  public final MutableLiveData<Event<Unit>> uiState =
    new MutableLiveData<>(new Event<>(Unit.INSTANCE));
  /**
   * The same object as uiState, exposed under a second name.
   */
  public final MutableLiveData exposedState = uiState;

  public LogDetailsViewModel(
    RepositoryHolder2 getThingsUseCase,
    RepositoryHolder4 getAxeFromSession,
    RepositoryHolder4 getLogUseCase,
    SessionSelector delegate) {
    super();
    this.delegate = delegate;

    logDetails = Transformations.switchMap(selectedSession, new LogDetailsViewModel$b(getLogUseCase));


    things = Transformations.switchMap(selectedSession, new LogDetailsViewModel$c(getThingsUseCase, this));

    axe = Transformations.switchMap(selectedSession, new LogDetailsViewModel$a(getAxeFromSession));
  }

  @Override
  public final void resetState() {
    uiState.setValue(new Event<>(Unit.INSTANCE));
  }

  @Override
  public final void reportLink(String item) {
    delegate.onSessionSelected(item);
  }
}
