/*
 * Supplies device identity values: the id and name come from a device info provider, and the
 * machine id is a random UUID kept in the preferences store. The id and machine id getters block
 * the calling thread while their work runs on the IO dispatcher.
 */
package redact

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class NativeDeviceManager(
    private val deviceManager: DeviceInfoProvider,
    private val settings: DataStore<Preferences>
) : DeviceIdentity {

    private val genericIdKey = stringPreferencesKey("rds_generic_id")

    /**
     * Each read of this property calls the provider again; nothing is cached here.
     */
    override val deviceId: String
        get() = runBlocking(Dispatchers.IO) { deviceManager.fetchDeviceId() }

    override val deviceName: String
        get() = deviceManager.getDeviceName()

    // A random id is generated and stored on first use, then reused.
    override val machineId: String
        get() = runBlocking(Dispatchers.IO) {
            settings.data.first()[genericIdKey] ?: run {
                val newId = UUID.randomUUID().toString()
                settings.edit { it[genericIdKey] = newId }
                newId
            }
        }
}
