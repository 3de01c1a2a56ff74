/*
 * Serializable key with a list of values; a separate type from ShowIfAnyEquals.
 */
package dev.redact.core.data.entity.dto

import java.io.Serializable

data class ShowIfContains(
    val key: String,
    val values: List<String>
) : Serializable
