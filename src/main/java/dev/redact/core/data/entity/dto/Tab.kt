/*
 * Requires type, id and title, with the remaining fields defaulting to null; Java serialization
 * fails if a non-null field's value isn't Serializable.
 */
package dev.redact.core.data.entity.dto

import java.io.Serializable

data class Tab(
    val type: ColumnType,
    val id: String,
    val title: String,
    val primaryColumn: Column? = null,
    val subColumn: Column? = null,
    val key: String? = null,
    val dataProvider: String? = null,
) : Serializable
