/*
 * Serializable key with a list of values, shaped like ShowIfContains.
 */
package dev.redact.core.data.entity.dto

import java.io.Serializable

data class ShowIfAnyEquals(
    val key: String,
    val values: List<String>
) : Serializable
