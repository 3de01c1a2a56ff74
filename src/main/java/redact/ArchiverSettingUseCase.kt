package redact

import androidx.datastore.core.DataStore as ReplayableFlow
import androidx.datastore.preferences.core.Preferences as PreferencesStore
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class ArchiverSettingUseCase(
	@JvmField val settings: ReplayableFlow<PreferencesStore>,
) {
	val archiverEnabledKey = booleanKey("rds_archiver_enabled")

	suspend fun suspendingState(): Boolean {
		// An absent key means enabled; this default must match the one in toggle.
		return settings.data.first()[archiverEnabledKey] ?: true
	}

	suspend fun toggle() {
		// From an unset key, the first toggle stores false.
		val enabled = settings.data.first()[archiverEnabledKey] ?: true
		settings.edit { it[archiverEnabledKey] = !enabled }
	}
}
