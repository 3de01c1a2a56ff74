/*
 * Describes one form element. Its optional fields control labels, hints, choices, show-if
 * visibility rules, capabilities and premium gating.
 */
package dev.redact.core.data.entity.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON key default into defaultValue, which is left untyped as Any. Serializable
 * lets the element travel inside the Serializable AxeFormSchema.
 */
data class AxeFormElement(
    val type: FormType,
    val name: String,
    val title: String? = null,
    val label: String? = null,
    @SerializedName("default") val defaultValue: Any? = null,
    val tabs: List<Tab>? = null,
    val group: String? = null,
    val page: Int? = null,
    val hint: String? = null,
    val placeholder: String? = null,
    val themeVariant: String? = null,
    val options: List<Option>? = null,
    val hideBorderBottom: Boolean? = null,
    val style: String? = null,
    val hintPopup: HintPopup? = null,
    val showIfEquals: ShowIfEquals? = null,
    val showIfAnyEquals: ShowIfAnyEquals? = null,
    val showIfContains: ShowIfContains? = null,
    val set: List<Set>? = null,
    val capabilities: List<String>? = null,
    val requiredIndicator: Boolean? = false,
    val premiumRequired: Boolean? = null,
    val premiumRequiredWhen: ShowIfAnyEquals? = null
) : Serializable
