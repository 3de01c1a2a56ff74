package dev.redact.core.data.entity.dto

import java.io.Serializable

/**
 * A tab's column; nothing in the app reads its fields.
 */
class Column : Serializable
