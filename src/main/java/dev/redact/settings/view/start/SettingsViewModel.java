package dev.redact.settings.view.start;

import androidx.lifecycle.c;

import redact.AppModule;
import redact.AppVersionDependencies;
import redact.AppVersionImpl;
import redact.AppVersionProvider;
import redact.ArchiverSettingFlow;
import redact.ArchiverSettingUseCase;
import redact.AuthFlow;
import redact.Event;
import redact.Intrinsics;
import redact.MachineIdHashFlow;
import redact.MachineIdProvider;
import redact.ObservableData;
import redact.PreferencesFlow;
import redact.PreferencesStore;
import redact.ScreenOnFlow;
import redact.ScreenOnUseCase;
import redact.SettingsViewModelBase;
import kotlin.Unit;
import redact.VersionNameMappingFlow;

/**
 * Exposes the settings state as LiveData, plus four event streams that the fragment observes.
 */
public final class SettingsViewModel extends SettingsViewModelBase {
    public final c machineId;
    public final ObservableData<Event<String>> machineIdSource;
    public final ObservableData machineIdEvents;
    public final ObservableData<Event<Unit>> backgroundNavSource;
    public final ObservableData backgroundNavEvents;
    public final ObservableData<Event<Unit>> experimentalNavSource;
    public final ObservableData experimentalNavEvents;
    public final ObservableData<Event<Unit>> browserNotFoundSource;
    public final ObservableData browserNotFoundEvents;
    public final c screenOn;
    public final c archiverSetting;
    public final c versionInfo;
    public final AppVersionProvider appVersion;
    public final ScreenOnUseCase screenOnUseCase;
    public final ArchiverSettingUseCase archiverSettingUseCase;
    public final String appVersionName;

    public SettingsViewModel(
            MachineIdProvider getMachineId,
            AppVersionProvider appVersion,
            ScreenOnUseCase screenOnUseCase,
            ArchiverSettingUseCase archiverSettingUseCase)
    {
        super();
        // Null arguments throw before any field is assigned.
        Intrinsics.checkNotNullParameter(
                "getMachineId", getMachineId);
        Intrinsics.checkNotNullParameter(
                "appVersion", appVersion);
        Intrinsics.checkNotNullParameter(
                "screenOnUseCase", screenOnUseCase);
        Intrinsics.checkNotNullParameter(
                "archiverSettingUseCase",
                archiverSettingUseCase
        );
        this.appVersion = appVersion;
        this.screenOnUseCase = screenOnUseCase;
        this.archiverSettingUseCase = archiverSettingUseCase;

        // Each flow-backed field reads its use case's data store and is exposed through
        // AppModule.asLiveData.
        PreferencesFlow<PreferencesStore> preferencesFlow = getMachineId.dataStore.getData();
        this.machineId = AppModule.asLiveData(
        new MachineIdHashFlow(preferencesFlow, getMachineId));
        // Each stream is one ObservableData held in two fields. *Source is for posting and *Events
        // for observing, and both refer to the same object, so a value set through one is seen
        // through the other.
        ObservableData<Event<String>> mutableLiveData =
                new ObservableData<>();
        this.machineIdSource = mutableLiveData;
        this.machineIdEvents = mutableLiveData;

        ObservableData<Event<Unit>> mutableLiveData2 = new ObservableData<>();
        this.backgroundNavSource = mutableLiveData2;
        this.backgroundNavEvents = mutableLiveData2;

        ObservableData<Event<Unit>> mutableLiveData3 = new ObservableData<>();
        this.experimentalNavSource = mutableLiveData3;
        this.experimentalNavEvents = mutableLiveData3;

        ObservableData<Event<Unit>> mutableLiveData4 = new ObservableData<>();
        this.browserNotFoundSource = mutableLiveData4;
        this.browserNotFoundEvents = mutableLiveData4;

        PreferencesFlow<PreferencesStore> preferencesFlow2 = screenOnUseCase.dataStore.getData();
        this.screenOn = AppModule.asLiveData(new ScreenOnFlow(preferencesFlow2, screenOnUseCase));
        PreferencesFlow<PreferencesStore> preferencesFlow3 = archiverSettingUseCase.dataStore.getData();
        this.archiverSetting = AppModule.asLiveData(new ArchiverSettingFlow(
        preferencesFlow3, archiverSettingUseCase));
        AppVersionDependencies appVersionDeps;
        // Both casts assume the dependencies are AppVersionImpl. Any other implementation throws
        // ClassCastException during construction.
        AppVersionDependencies appVersionInfo = appVersionDeps = appVersion.dependencies;
        AuthFlow authFlow = ((AppVersionImpl) appVersionDeps).store.getSource().observe();
        this.versionInfo = AppModule.asLiveData(new VersionNameMappingFlow(authFlow));

        // Read once at construction and stored in a final field.
        this.appVersionName = ((AppVersionImpl) appVersionInfo).getVersionName();
    }
}
