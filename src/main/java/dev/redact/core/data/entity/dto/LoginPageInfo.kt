/*
 * Serializable pair of heading and description text for the login page.
 */
package dev.redact.core.data.entity.dto

import java.io.Serializable

public data class LoginPageInfo(
    val heading: String,
    val description: String
): Serializable
