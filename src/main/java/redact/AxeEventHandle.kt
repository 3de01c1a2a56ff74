package redact

import com.google.gson.Gson
import dev.redact.axe.redaction.data.local.runtime.ConfigurationRuntimeDatabase
import kotlinx.coroutines.sync.Mutex

/**
 * What the provider response handler stores with: the runtime database, the converter, and the
 * lock that keeps two responses from interleaving.
 */
class AxeEventHandle(
    val database: ConfigurationRuntimeDatabase,
    val converter: Gson,
) {
    val mutex = Mutex()
}
