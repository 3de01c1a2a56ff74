package dev.redact.core.data.entity.dto

/**
 * One registered axe: its id, whether it is enabled, and its info.
 */
data class AxeRegistrationInfo(
    val id: String,
    val enabled: Boolean,
    val properties: AxeInfoDTO,
)
