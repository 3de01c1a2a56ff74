/*
 * Holds the settings screen's state, all set in the constructor with no other methods. Three
 * LiveData fields are built from data store flows and one from a metadata database flow, and
 * asLiveData collects each flow only while it is observed. Four event streams are each exposed
 * under two names. The version name is read once at construction.
 */
package dev.redact.settings.view.start;

import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dev.redact.updater.data.model.entity.UpdateMetadata;

import kotlinx.coroutines.flow.Flow;

import redact.AppInfo;
import redact.AppVersionProvider;
import redact.ArchiverSettingFlow;
import redact.ArchiverSettingUseCase;
import redact.Event;
import redact.GetMachineIdUseCase;
import redact.Intrinsics;
import redact.MachineIdHashFlow;
import redact.ScreenOnFlow;
import redact.ScreenOnUseCase;
import kotlin.Unit;
import redact.VersionNameMappingFlow;

public final class SettingsViewModel extends ViewModel {
    public final LiveData machineId;
    public final MutableLiveData<Event<String>> machineIdSource;
    public final MutableLiveData machineIdEvents;
    public final MutableLiveData<Event<Unit>> backgroundNavSource;
    public final MutableLiveData backgroundNavEvents;
    public final MutableLiveData<Event<Unit>> experimentalNavSource;
    public final MutableLiveData experimentalNavEvents;
    public final MutableLiveData<Event<Unit>> browserNotFoundSource;
    public final MutableLiveData browserNotFoundEvents;
    public final LiveData screenOn;
    public final LiveData archiverSetting;
    public final LiveData versionInfo;
    public final AppVersionProvider appVersion;
    public final ScreenOnUseCase screenOnUseCase;
    public final ArchiverSettingUseCase archiverSettingUseCase;
    public final String appVersionName;

    public SettingsViewModel(
            GetMachineIdUseCase getMachineId,
            AppVersionProvider appVersion,
            ScreenOnUseCase screenOnUseCase,
            ArchiverSettingUseCase archiverSettingUseCase)
    {
        super();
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
        // FlowLiveDataConversions.asLiveData.
        Flow<Preferences> preferencesFlow = getMachineId.repository.getMachineIdFlow();
        // asLiveData starts collecting when machineId gains an active observer and cancels a short
        // time after the last one leaves, so the flow does no work while nobody observes it.
        this.machineId = FlowLiveDataConversions.asLiveData(
        new MachineIdHashFlow(preferencesFlow, getMachineId));
        // Each stream is one MutableLiveData held in two fields. *Source is for posting and *Events
        // for observing, and both refer to the same object, so a value set through one is seen
        // through the other.
        MutableLiveData<Event<String>> mutableLiveData =
                new MutableLiveData<>();
        // Both fields are final, so the aliasing never changes: Source keeps the typed
        // Event<String> view, and Events the raw type that the fragment observes.
        this.machineIdSource = mutableLiveData;
        this.machineIdEvents = mutableLiveData;

        MutableLiveData<Event<Unit>> mutableLiveData2 = new MutableLiveData<>();
        this.backgroundNavSource = mutableLiveData2;
        this.backgroundNavEvents = mutableLiveData2;

        MutableLiveData<Event<Unit>> mutableLiveData3 = new MutableLiveData<>();
        this.experimentalNavSource = mutableLiveData3;
        this.experimentalNavEvents = mutableLiveData3;

        MutableLiveData<Event<Unit>> mutableLiveData4 = new MutableLiveData<>();
        this.browserNotFoundSource = mutableLiveData4;
        this.browserNotFoundEvents = mutableLiveData4;

        // screenOn and archiverSetting follow the machine id pattern: each use case's data store
        // flow is wrapped together with its use case and then turned into LiveData.
        Flow<Preferences> preferencesFlow2 = screenOnUseCase.dataStore.getData();
        this.screenOn = FlowLiveDataConversions.asLiveData(new ScreenOnFlow(preferencesFlow2, screenOnUseCase));
        Flow<Preferences> preferencesFlow3 = archiverSettingUseCase.settings.getData();
        this.archiverSetting = FlowLiveDataConversions.asLiveData(new ArchiverSettingFlow(
        preferencesFlow3, archiverSettingUseCase));
        AppInfo appVersionDeps;
        // appVersionInfo and appVersionDeps are the same AppInfo object: one feeds the metadata
        // flow and the other the version name.
        AppInfo appVersionInfo = appVersionDeps = appVersion.dependencies;
        // versionInfo follows the DAO's observe flow through VersionNameMappingFlow, so it can
        // change while the screen is open, unlike appVersionName.
        Flow<UpdateMetadata> authFlow = appVersionDeps.store.metadataDao().observe();
        this.versionInfo = FlowLiveDataConversions.asLiveData(new VersionNameMappingFlow(authFlow));

        // Read once here, so appVersionName keeps the value it had when this view model was
        // created.
        this.appVersionName = appVersionInfo.versionName();
    }
}
