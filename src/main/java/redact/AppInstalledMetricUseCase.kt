/*
 * Guards a one-time install step with a boolean flag in the preferences store: if the flag is
 * unset it builds install properties, then stores the flag so later calls return early.
 */
package redact

import android.os.Build
import androidx.datastore.core.DataStore as ReplayableFlow
import androidx.datastore.preferences.core.Preferences as PreferencesStore
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

class AppInstalledMetricUseCase(
    private val settings: ReplayableFlow<PreferencesStore>,
    private val metricsReporter: MetricsReporter
) {
    private val installFlagKey = booleanKey("rds_install_flag_sent")

    suspend operator fun invoke() {
        // Reads one snapshot of the stored preferences; a missing key gives null, which the check
        // below treats as not yet sent.
        val alreadySent = settings.data.first()[installFlagKey]
        if (alreadySent == true) return
        // The install properties are assembled but not handed on to the metrics reporter.
        mapOf(
            "osPlatform" to "android",
            "osVersion" to Build.VERSION.SDK_INT,
            "osArch" to Build.SUPPORTED_ABIS.joinToString(","),
        )
        settings.edit { it[installFlagKey] = true }
    }
}
