/*
 * Stops deletion, then posts a completion event to observers.
 */
package redact

import dev.redact.axe.redaction.view.running.selectdelete.SelectDeleteViewModel

suspend fun SelectDeleteViewModel.onReturnHomeWithStop() {
		deletionUseCase.stop()
		events.postValue(Event(Unit))
	}
