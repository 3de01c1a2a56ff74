package redact

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** Holds the settings and the key under which NativeDeviceManager keeps the machine id. */
class GetMachineIdUseCase(@JvmField val repository: MachineIdRepository) {
    @JvmField
    val machineIdKey: Preferences.Key<String> = stringPreferencesKey("rds_generic_id")
}
