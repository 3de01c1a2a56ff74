/*
 * Holds the two result streams of the session lookup for LoadingSessionFragment: a session-and-axe
 * event when the session is found, and a Unit event when it is not.
 */
package dev.redact.axe.redaction.view.loadingsession;

import androidx.lifecycle.ViewModel;
import redact.Event;
import redact.Intrinsics;
import redact.ObservableData;
import redact.SessionAndAxe;
import redact.SessionFromAxeUseCase;
import kotlin.Unit;

public final class LoadingSessionViewModel extends ViewModel {
  public final ObservableData<Event<SessionAndAxe>> mutableSession;
  public final ObservableData session;
  public final ObservableData<Event<Unit>> mutableNotFound;
  public final ObservableData notFound;
  public final SessionFromAxeUseCase sessionFromAxeUseCase;

  public LoadingSessionViewModel(SessionFromAxeUseCase sessionFromAxeUseCase) {
    super();
    Intrinsics.checkNotNullParameter("sessionFromAxeUseCase", sessionFromAxeUseCase);
    this.sessionFromAxeUseCase = sessionFromAxeUseCase;
    this.mutableSession = new ObservableData<>();
    // session and notFound are the same objects as their mutable fields, only typed raw, so a
    // value posted to a mutable field reaches observers of the public one.
    this.session = this.mutableSession;
    this.mutableNotFound = new ObservableData<>();
    this.notFound = this.mutableNotFound;
  }
}
