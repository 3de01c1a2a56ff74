/*
 * A named entry with optional picture and JSON content, tied to an axe by axeId; deletedAt
 * defaults to 0.
 */
package dev.redact.core.data.entity.model

data class AxeAuth(
    val axeId: String,
    val contentJson: String?,
    val name: String,
    val profilePicture: String?,
    val active: Boolean,
    val id: String,
    val deletedAt: Long = 0L
)
