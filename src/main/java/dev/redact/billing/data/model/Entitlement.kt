/*
 * Holds whether an entitlement is granted, with an id that defaults to 1.
 */
package dev.redact.billing.data.model

data class Entitlement(
    val entitled: Boolean,
    val id: Int = 1
)
