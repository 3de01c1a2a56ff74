/*
 * Backs the logs list screen: selectedName holds the current name filter and, through switchMap,
 * picks the paged session list, while axes and sessionsFlow turn repository and settings flows
 * into LiveData. Taps from the list and filter chips arrive through the three callbacks, which
 * either change the filter or post one-shot Events that the fragment turns into navigation.
 */
package dev.redact.app.view.logs;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import redact.ArchiverEnabledFlow;
import redact.ArchiverSettingUseCase;
import redact.ActiveAxesFlow;
import redact.Event;
import redact.GetAxesUseCase;
import redact.Intrinsics;
import redact.LogActions;
import redact.LogFilterActions;
import redact.LogItem;
import redact.SessionLogsUseCase;

public final class LogViewModel extends ViewModel implements LogActions, LogFilterActions {

  public final ArchiverSettingUseCase archiverSettings;
  /**
   * Null means no name filter. onFilterChange is the only writer shown.
   */
  public final MutableLiveData<String> selectedName = new MutableLiveData<>(null);
  /**
   * Aliases are the same objects as the mutable fields, exposed under a second name for observers.
   */
  public final MutableLiveData selectedNameLive = selectedName;
  public final MutableLiveData<Event<LogItem>> sessionEvents = new MutableLiveData<>();
  public final MutableLiveData sessionEventsLive = sessionEvents;
  public final MutableLiveData<Event<String>> filterEvents = new MutableLiveData<>();
  public final MutableLiveData filterEventsLive = filterEvents;

  public final LiveData sessionLogs;
  public final LiveData axes;
  public final LiveData sessionsFlow;

  public LogViewModel(
    SessionLogsUseCase getSessionLogs,
    GetAxesUseCase getAxes,
    ArchiverSettingUseCase archiverSettingUseCase) {
    super();
    this.archiverSettings = archiverSettingUseCase;

    // Each new filter value builds a new paged stream, replacing the one for the previous name.
    sessionLogs =
      Transformations.switchMap(selectedNameLive, new LogViewModel$a(getSessionLogs, this));

    // The axes list feeds the filter chips in the fragment.
    axes = FlowLiveDataConversions.asLiveData(new ActiveAxesFlow(getAxes.repository.getAxesFlow(), getAxes));

    Flow<Preferences> settingsFlow = archiverSettingUseCase.settings.getData();
    // Derived from the archiver preferences, so it updates whenever those settings change.
    sessionsFlow = FlowLiveDataConversions.asLiveData(new ArchiverEnabledFlow(settingsFlow, archiverSettingUseCase));
  }

  @Override
  public final void onSessionChanged(LogItem session) {
    if (session == null) return;
    // Posts the id, not the item; the fragment opens the delete-log screen for it.
    filterEvents.setValue(new Event<>(session.sessionId));
  }

  @Override
  public final void onFilterChange(String name) {
    // "all" switches between no filter (null) and the ".none." filter; picking the current name again clears the filter.
    boolean isAll = name.equals("all");
    // Example: with no filter, "all" gives ".none."; with ".none." set, "all" gives null; with "x"
    // set, "x" gives null and "y" gives "y". The name must be non-null, since equals is called on
    // it.
    if (isAll && selectedName.getValue() == null) {
      name = ".none.";
    } else if (isAll || Intrinsics.areEqual(selectedName.getValue(), name)) {
      name = null;
    }
    selectedName.setValue(name);
  }

  @Override
  public final void onSessionSelected(LogItem session) {
    if (session == null) return;
    // The fragment opens the details screen for this item.
    sessionEvents.setValue(new Event<>(session));
  }
}
