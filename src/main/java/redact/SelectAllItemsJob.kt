/*
 * Adds a select-all action to ConfigureAxeViewModel that launches the repository call in
 * viewModelScope, so it returns at once and stops if that scope is cancelled.
 */
package redact

import androidx.lifecycle.viewModelScope
import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel
import kotlinx.coroutines.launch

fun ConfigureAxeViewModel.onSelectAllItems(
    platform: String,
    accountId: String,
    category: String,
    type: String,
    flag: Boolean,
    filter: String
) {
    viewModelScope.launch {
        axeCatalog.repository.selectAllItems(platform, accountId, category, type, flag, filter)
    }
}
