package dev.redact.core.data.entity.dto

/**
 * The block part of an axe's info: a title and its description.
 */
data class BlockInfo(
    val title: String,
    val description: String,
)
