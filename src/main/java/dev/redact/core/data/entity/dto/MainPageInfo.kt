/*
 * Serializable holder for a single heading string for the main page.
 */
package dev.redact.core.data.entity.dto

import java.io.Serializable

public data class MainPageInfo(
    public val heading: String,
): Serializable
