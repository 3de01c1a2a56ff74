package dev.redact.axe.redaction.view.startdialog;

import androidx.lifecycle.c;

import redact.AppModule;
import redact.ArchiverSettingUseCase;
import redact.ArchiverSettingsFlow;
import redact.BaseViewModel;
import redact.ContextHolder;
import redact.ContextSource;
import redact.Event;
import redact.Flow;
import redact.Intrinsics;
import redact.ObservableData;
import redact.PreferencesStore;
import redact.RedactRepository;

/**
 * Backs the start dialog. It holds the context holder used to start the running service and
 * exposes the archiver settings as uiState.
 */
public final class StartRedactViewModel extends BaseViewModel {
    public final c uiState;
    public final ObservableData<Event<String>> errorsState;
    public final ObservableData errorsData;
    public final RedactRepository repository;
    public final ContextSource archiverSetting;
    public final ArchiverSettingUseCase settings;

    public StartRedactViewModel(
            RedactRepository repository,
            ContextHolder contextHolder,
            ArchiverSettingUseCase settings) {

        // Only the settings use case is null-checked; the repository and the context holder are
        // stored as given.
        Intrinsics.f("archiverSettingUseCase", settings);
        this.repository = repository;
        this.archiverSetting = contextHolder;
        this.settings = settings;
        this.errorsState = new ObservableData<>();
        // This is the same object as errorsState, exposed for observers. StartRedactDialog treats
        // each value emitted here as a session id.
        this.errorsData = this.errorsState;

        Flow<PreferencesStore> settingsFlow = settings.settings.asMap();
        uiState = AppModule.asLiveData(new ArchiverSettingsFlow(settingsFlow, settings));
    }
}
