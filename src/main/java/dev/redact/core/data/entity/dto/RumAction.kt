/*
 * Pairs a string key with nullable data of any type.
 */
package dev.redact.core.data.entity.dto

data class RumAction(
    val key: String,
    val data: Any?
)
