package redact

import dev.redact.app.view.logs.LogViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The logs screen's switch: turns the archiver off when it is on, and on when it is off. */
class LogActionCoroutine(private val viewModel: LogViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.archiverSettings.toggle()
}
