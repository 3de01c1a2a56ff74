/*
 * Pauses the view model's deletion use case when invoked, and does nothing else.
 */
package redact

import dev.redact.axe.redaction.view.running.selectdelete.SelectDeleteViewModel

class SelectDeletePauseJob(
    private val viewModel: SelectDeleteViewModel
) {

    suspend fun invoke() {
        viewModel.deletionUseCase.pause()
    }
}
