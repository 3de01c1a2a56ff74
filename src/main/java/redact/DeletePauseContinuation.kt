package redact

import dev.redact.axe.redaction.view.running.delete.DeleteViewModel

suspend fun DeletePauseContinuation(model: DeleteViewModel) {
    // The pause goes to JS through the state source.
    model.stateSource.pause()
}
