package redact

import android.os.Build
import kotlinx.coroutines.flow.first

class AppInstalledMetricUseCase(
    private val settings: ReplayableFlow<PreferencesStore>,
    private val metricsReporter: MetricsReporter
) {
    private val installFlagKey = booleanKey("rds_install_flag_sent")

    suspend operator fun invoke() {
        val alreadySent = settings.flow.first()[installFlagKey]
        // A missing flag counts as not sent, so only a stored true skips the work.
        if (alreadySent == true) return
        // The install properties are assembled but not handed on to the metrics reporter.
        mapOf(
            "osPlatform" to "android",
            "osVersion" to Build.VERSION.SDK_INT,
            "osArch" to Build.SUPPORTED_ABIS.joinToString(","),
        )
        // The flag is written last, so it is set only once the earlier steps finish without
        // throwing.
        settings.edit { it[installFlagKey] = true }
    }
}
