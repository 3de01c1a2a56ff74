/*
 * Holds an axe id with a configuration map; Java serialization succeeds only when the map's values
 * are serializable too.
 */
package dev.redact.axe.redaction.data.entity.runtime

import java.io.Serializable

data class AxeConfigurationData(
    val axeId: String,
    val configuration: Map<String, Any>
) : Serializable
