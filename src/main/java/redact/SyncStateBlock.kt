package redact

import dev.redact.app.view.UIViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutine that the main screen starts on a fresh launch to note, once, that the app is installed. */
class SyncStateBlock(private val viewModel: UIViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.sendAppInstalledMetricUseCase() }.startCoroutineUninterceptedOrReturn(continuation)
}
