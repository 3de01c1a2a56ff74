package redact

import kotlinx.coroutines.flow.first

class ArchiverSettingUseCase(
	private val settings: ReplayableFlow<PreferencesStore>,
) {
	private val archiverEnabledKey = booleanKey("rds_archiver_enabled")

	suspend fun suspendingState(): Boolean {
		// An absent key means enabled; this default must match the one in toggle.
		return settings.flow.first()[archiverEnabledKey] ?: true
	}

	suspend fun toggle() {
		// From an unset key, the first toggle stores false.
		val enabled = settings.flow.first()[archiverEnabledKey] ?: true
		settings.edit { it[archiverEnabledKey] = !enabled }
	}
}
