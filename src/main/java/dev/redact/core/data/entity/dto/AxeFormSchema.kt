package dev.redact.core.data.entity.dto

import java.io.Serializable

/**
 * The main schema object that contains a list of form elements.
 */
data class AxeFormSchema(
    val elements: List<AxeFormElement>
) : Serializable
