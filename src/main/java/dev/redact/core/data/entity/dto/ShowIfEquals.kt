/*
 * Serializable key paired with a single value rather than a list.
 */
package dev.redact.core.data.entity.dto

import java.io.Serializable

data class ShowIfEquals(
    val key: String,
    val value: String
) : Serializable
