package redact

import dev.redact.core.data.entity.dto.ConfigError

/**
 * Being a function type, it can be passed straight to map.
 */
object ConfigErrorFormatter : (ConfigError) -> String {
    override fun invoke(error: ConfigError): String {
        return "* ${error.message}"
    }
}
