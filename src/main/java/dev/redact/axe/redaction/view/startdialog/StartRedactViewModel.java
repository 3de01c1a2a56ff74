/*
 * Backs the start dialog: it keeps the repository, an application-context holder and the settings
 * use case, exposes a string stream that the dialog observes, and turns the settings preferences
 * into UI state.
 */
package dev.redact.axe.redaction.view.startdialog;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import redact.AppContextHolder;
import redact.ArchiverSettingUseCase;
import redact.ArchiverSettingsFlow;
import redact.AxeRepository;
import redact.Intrinsics;

public final class StartRedactViewModel extends ViewModel {
    public final LiveData<Boolean> uiState;
    /**
     * Written through the mutable type; errorsData is the same object typed as LiveData, so
     * observers see no setters.
     */
    public final MutableLiveData<String> errorsState;
    public final LiveData<String> errorsData;
    public final AxeRepository repository;
    /**
     * Holds the application context that the dialog uses to start the running service.
     */
    public final AppContextHolder archiverSetting;
    public final ArchiverSettingUseCase settings;

    public StartRedactViewModel(
            AxeRepository repository,
            AppContextHolder contextHolder,
            ArchiverSettingUseCase settings) {

        Intrinsics.checkNotNullParameter("archiverSettingUseCase", settings);
        this.repository = repository;
        this.archiverSetting = contextHolder;
        this.settings = settings;
        this.errorsState = new MutableLiveData<>();
        this.errorsData = this.errorsState;

        Flow<Preferences> settingsFlow = settings.settings.getData();
        // asLiveData collects the preferences flow only while uiState has active observers and
        // stops shortly after the last one leaves.
        uiState = FlowLiveDataConversions.asLiveData(new ArchiverSettingsFlow(settingsFlow, settings));
    }
}
