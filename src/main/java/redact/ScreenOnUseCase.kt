package redact

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** The setting that keeps the screen on while a session runs; on unless the user turned it off. */
class ScreenOnUseCase(@JvmField val dataStore: DataStore<Preferences>) {
    private val screenOnKey = booleanPreferencesKey("rds_screen_on")

    val isValid: Boolean
        get() = runBlocking { dataStore.data.first()[screenOnKey] ?: true }
}
