/*
 * Turns a selected session id into LiveData of the repository's observeSummaries flow for that
 * session; LogDetailsViewModel uses it in switchMap, so logDetails re-subscribes to a new flow
 * each time the selected session changes.
 */
package dev.redact.app.view.logdetails;

import androidx.lifecycle.FlowLiveDataConversions;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.Intrinsics;
import redact.RepositoryHolder4;

public final class LogDetailsViewModel$b extends AbstractIdProvider implements FileCallback2 {
  public final RepositoryHolder4 getLogUseCase;

  public LogDetailsViewModel$b(RepositoryHolder4 getLogUseCase) {
    super(1);
    this.getLogUseCase = getLogUseCase;
  }

  @Override
  public final Object invoke(Object obj) {
    String sessionId = (String) obj;
    Intrinsics.checkNotNull(sessionId);
    return FlowLiveDataConversions.asLiveData(getLogUseCase.repository.observeSummaries(sessionId));
  }
}
