/*
 * Holds a name and placeholder; within this package, Set resolves to this class, not
 * kotlin.collections.Set.
 */
package dev.redact.core.data.entity.dto

import java.io.Serializable

data class Set(
    val name: String,
    val placeholder: String
) : Serializable
