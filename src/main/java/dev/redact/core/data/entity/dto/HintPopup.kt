package dev.redact.core.data.entity.dto

import java.io.Serializable

/**
 * A form element's hint popup; nothing in the app reads its fields.
 */
class HintPopup : Serializable
