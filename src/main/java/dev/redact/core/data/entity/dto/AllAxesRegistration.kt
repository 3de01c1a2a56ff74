/*
 * Wraps the list of axe registrations in a single object.
 */
package dev.redact.core.data.entity.dto

data class AllAxesRegistration(
    val axes: List<AxeRegistrationInfo>
)
