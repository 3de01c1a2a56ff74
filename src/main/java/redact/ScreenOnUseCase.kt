package redact

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Whether the screen is kept on while a redaction runs; kept in the app's settings, on until turned off. */
class ScreenOnUseCase(@JvmField val dataStore: DataStore<Preferences>) {
    val screenOnKey = booleanPreferencesKey("rds_screen_on")

    /** Whether the screen is to be kept on now. */
    val isValid: Boolean
        get() = runBlocking { dataStore.data.first()[screenOnKey] ?: true }

    suspend fun toggle() {
        // From an unset key, the first toggle stores false.
        val enabled = dataStore.data.first()[screenOnKey] ?: true
        dataStore.edit { it[screenOnKey] = !enabled }
    }
}
