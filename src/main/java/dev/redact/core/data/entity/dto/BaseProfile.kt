package dev.redact.core.data.entity.dto

/**
 * The profile an auth config carries: the name and picture that the app shows for the account.
 */
data class BaseProfile(
    val displayName: String?,
    val imageUrl: String?,
)
