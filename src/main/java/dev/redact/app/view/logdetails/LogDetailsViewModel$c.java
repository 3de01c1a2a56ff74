/*
 * Builds the paged steps stream for a selected session id: the repository's observeStepsPaged flow
 * is cached in the scope obtained from the model and exposed as LiveData, and LogDetailsViewModel
 * uses it in switchMap for things.
 */
package dev.redact.app.view.logdetails;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.paging.CachedPagingDataKt;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.Intrinsics;
import redact.PreferenceKeys;
import redact.RepositoryHolder2;

public final class LogDetailsViewModel$c extends AbstractIdProvider implements FileCallback2 {
  public final RepositoryHolder2 getThingsUseCase;
  public final LogDetailsViewModel model;

  public LogDetailsViewModel$c(RepositoryHolder2 getThingsUseCase, LogDetailsViewModel model) {
    super(1);
    this.getThingsUseCase = getThingsUseCase;
    this.model = model;
  }

  @Override
  public final Object invoke(Object obj) {
    String sessionId = (String) obj;
    Intrinsics.checkNotNull(sessionId);
    // cachedIn shares the loaded pages for as long as that scope lives, so a new observer, such as
    // one after a configuration change, reuses them instead of loading again.
    return FlowLiveDataConversions.asLiveData(CachedPagingDataKt.cachedIn(getThingsUseCase.repository.observeStepsPaged(sessionId), PreferenceKeys.getViewModelScope(model)));
  }
}
