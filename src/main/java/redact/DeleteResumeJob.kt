/*
 * Resumes the delete view model's state source inside a viewModelScope coroutine.
 */
package redact

import androidx.lifecycle.viewModelScope
import dev.redact.axe.redaction.view.running.delete.DeleteViewModel
import kotlinx.coroutines.launch

fun DeleteViewModel.resume() = viewModelScope.launch {
    stateSource.resume()
}
