/*
 * Maps a selected session id to the repository's getAxe result for that id; LogDetailsViewModel
 * passes it to switchMap, so its axe LiveData follows whichever session is selected.
 */
package dev.redact.app.view.logdetails;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.Intrinsics;
import redact.RepositoryHolder4;

public final class LogDetailsViewModel$a extends AbstractIdProvider implements FileCallback2 {
  public final RepositoryHolder4 getAxeFromSession;

  public LogDetailsViewModel$a(RepositoryHolder4 getAxeFromSession) {
    super(1);
    this.getAxeFromSession = getAxeFromSession;
  }

  @Override
  public final Object invoke(Object obj) {
    String sessionId = (String) obj;
    Intrinsics.checkNotNull(sessionId);
    return getAxeFromSession.repository.getAxe(sessionId);
  }
}
