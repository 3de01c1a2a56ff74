/*
 * Identifies one blog by id and name, and type defaults to "BLOG" when it is not given.
 */
package dev.redact.auth.blogger.data.model

internal data class Blog(
    val id: String,
    val blogName: String,
    val type: String = "BLOG",
)
