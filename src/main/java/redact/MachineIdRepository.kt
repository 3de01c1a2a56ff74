package redact

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** The settings that hold the machine id, as a flow of their values. */
class MachineIdRepository(private val settings: DataStore<Preferences>) {
    fun getMachineIdFlow(): Flow<Preferences> = settings.data
}
