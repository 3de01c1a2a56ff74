/*
 * Reads and flips a boolean archiver setting kept in the preferences store, treating an absent
 * value as enabled.
 */
package redact

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class ArchiverSettingUseCase(
	@JvmField val settings: DataStore<Preferences>,
) {
	val archiverEnabledKey = booleanPreferencesKey("rds_archiver_enabled")

	suspend fun suspendingState(): Boolean {
		return settings.data.first()[archiverEnabledKey] ?: true
	}

	suspend fun toggle() {
		// Uses the same true default as suspendingState, so the first toggle on an empty store
		// writes false.
		val enabled = settings.data.first()[archiverEnabledKey] ?: true
		settings.edit { it[archiverEnabledKey] = !enabled }
	}
}
