/*
 * Pairs a required value and label with optional key, url, capabilities and three condition
 * objects, all defaulting to null so callers set only what applies; premiumRequiredWhen reuses the
 * ShowIfAnyEquals key-and-values shape.
 */
package dev.redact.core.data.entity.dto

import java.io.Serializable

data class Option(
    val value: String,
    val label: String,
    val key:String? = null,
    val url: String? = null,
    val capabilities: List<String>? = null,
    val showIfContains: ShowIfContains? = null,
    val showIfEquals: ShowIfEquals? = null,
    val showIfAnyEquals: ShowIfAnyEquals? = null,
    val premiumRequiredWhen: ShowIfAnyEquals? = null,
    val premiumRequired: Boolean? = null
): Serializable
