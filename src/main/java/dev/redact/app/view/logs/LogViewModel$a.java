/*
 * Maps the selected name filter to paged sessions: it reads the archiver setting from the settings
 * flow, passes it with the name to observeAxesPaged, caches the pages in the view model's scope
 * and exposes them as LiveData.
 */
package dev.redact.app.view.logs;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.paging.CachedPagingDataKt;

import kotlin.coroutines.EmptyCoroutineContext;

import redact.AbstractIdProvider;
import redact.FileCallback2;
import redact.PreferenceKeys;
import redact.PremiumChecks;
import redact.SessionLogsUseCase;
import redact.SettingsFlow;
import redact.SettingsFlowFunction;

public final class LogViewModel$a extends AbstractIdProvider implements FileCallback2 {
  public final SessionLogsUseCase getSessionLogs;
  public final LogViewModel viewModel;

  public LogViewModel$a(SessionLogsUseCase getSessionLogs, LogViewModel viewModel) {
    super(1);
    this.getSessionLogs = getSessionLogs;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj) {
    // The name may be null when no filter is set and is passed on as it is.
    String name = (String) obj;
    SessionLogsUseCase sessionLogsUseCase = getSessionLogs;
    SettingsFlow settingsFlow = sessionLogsUseCase.settingsFlow;
    settingsFlow.getClass();
    SettingsFlowFunction block = new SettingsFlowFunction(settingsFlow, null);
    // The setting is read once per call, so a later change to it only takes effect at the next
    // change of name.
    return FlowLiveDataConversions.asLiveData(CachedPagingDataKt.cachedIn(sessionLogsUseCase.sessions.observeAxesPaged(name, ((Boolean) PremiumChecks.runBlocking(EmptyCoroutineContext.INSTANCE, block)).booleanValue()), PreferenceKeys.getViewModelScope(viewModel)));
  }
}
