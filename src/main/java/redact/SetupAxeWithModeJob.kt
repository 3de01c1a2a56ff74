/*
 * Applies a mode to an axe by merging the form values with tab data fetched for that axe, then
 * asking the repository to set it up. Success posts the mode as an event, while validation and
 * invalid-state errors post a message.
 */
package redact

import androidx.lifecycle.viewModelScope
import dev.redact.axe.redaction.data.entity.runtime.AxeConfigurationData
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel
import dev.redact.core.data.entity.dto.InvokeErrorResponse
import dev.redact.core.data.entity.model.AxeMode
import kotlinx.coroutines.launch

fun ConfigureAxeViewModel.setupAxeWithMode(mode: AxeMode, axeId: String) = viewModelScope.launch {
    // This is written before the merge, so the mode travels inside the configuration.
    formValues["mode"] = mode.value
    val predefinedValues = fetchTabData(axeId)
    // On duplicate keys the fetched values win, because Map plus keeps the right-hand entry.
    val form = AxeConfigurationData(axeId = axeId, configuration = formValues + predefinedValues)
    val outcome = (axeCatalog.repository as AxeRepository).setupAxe(form)
    if (outcome.ok) {
        modeEvent.value = Event(mode)
    } else {
        when (val error = outcome.error) {
            is InvokeErrorResponse.ConfigValidationError -> {
                // Each validation error is formatted separately, and the results are shown one per
                // line.
                val formatted = error.errors.map(ConfigErrorFormatter::invoke)
                valueEvent.value = Event(formatted.joinToString("\n"))
            }
            is InvokeErrorResponse.ConfigInvalidState -> {
                valueEvent.value =
                    Event("Can't start axe right now. It's currently at state: ${error.from.value}")
            }
            else -> {}
        }
    }
}
