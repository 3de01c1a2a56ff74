package dev.redact.app.view.logs;

import androidx.lifecycle.c;

import redact.AppModule;
import redact.ArchiverEnabledFlow;
import redact.ArchiverSettingUseCase;
import redact.AxesUseCase;
import redact.BaseViewModel;
import redact.Event;
import redact.Flow;
import redact.Intrinsics;
import redact.LiveDataTransforms;
import redact.LogActions;
import redact.LogFilterActions;
import redact.LogItem;
import redact.MediatorData;
import redact.ObservableData;
import redact.PreferencesStore;
import redact.SessionLogsUseCase;

public final class LogViewModel extends BaseViewModel implements LogActions, LogFilterActions {

  public final ArchiverSettingUseCase archiverSettings;
  /**
   * Null means no name filter. setNameFilter is the only writer shown.
   */
  public final ObservableData<String> selectedName = new ObservableData<>(null);
  public final ObservableData selectedNameLive = selectedName;
  public final ObservableData<Event<LogItem>> sessionEvents = new ObservableData<>();
  public final ObservableData sessionEventsLive = sessionEvents;
  public final ObservableData<Event<String>> filterEvents = new ObservableData<>();
  public final ObservableData filterEventsLive = filterEvents;

  public final MediatorData sessionLogs;
  public final c axes;
  public final c sessionsFlow;

  public LogViewModel(
    SessionLogsUseCase getSessionLogs,
    AxesUseCase getAxes,
    ArchiverSettingUseCase archiverSettingUseCase) {
    super();
    this.archiverSettings = archiverSettingUseCase;

    // Every name change, null included, restarts the session log query with that name.
    sessionLogs =
      LiveDataTransforms.switchMap(selectedNameLive, new LogViewModel$a(getSessionLogs, this));

    // Axes do not depend on the name filter and are built once.
    axes = AppModule.asLiveData(getAxes.repository.getAxes());

    Flow<PreferencesStore> settingsFlow = archiverSettingUseCase.settings.observe();
    // Built from the archiver settings flow, so it follows settings changes.
    sessionsFlow = AppModule.asLiveData(new ArchiverEnabledFlow(settingsFlow, archiverSettingUseCase));
  }

  @Override
  public final void onSessionChanged(LogItem session) {
    // A null session is ignored and no event fires.
    if (session == null) return;
    // LogsFragment opens the delete screen with this id on each event.
    filterEvents.setValue(new Event<>(session.sessionId));
  }

  /**
   * name must not be null; equals is called on it.
   */
  @Override
  public final void setNameFilter(String name) {
    // "all" switches between no filter (null) and the ".none." filter; picking the current name again clears the filter.
    boolean isAll = name.equals("all");
    // Example: current null with "all" gives ".none."; current ".none." with "all" gives null;
    // current "x" with "x" gives null.
    if (isAll && selectedName.getValue() == null) {
      name = ".none.";
    } else if (isAll || Intrinsics.areEqual(selectedName.getValue(), name)) {
      name = null;
    }
    selectedName.setValue(name);
  }

  @Override
  public final void onSessionSelected(LogItem session) {
    // A null session is ignored and no event fires.
    if (session == null) return;
    sessionEvents.setValue(new Event<>(session));
  }
}
