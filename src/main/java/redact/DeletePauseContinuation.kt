package redact

import dev.redact.axe.redaction.view.running.delete.DeleteViewModel

suspend fun DeletePauseContinuation(model: DeleteViewModel) {
    // Pausing is handled by finishing the deletion on the state source.
    model.stateSource.finishDeletion()
}
