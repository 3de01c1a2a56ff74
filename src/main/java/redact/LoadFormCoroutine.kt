package redact

import dev.redact.axe.redaction.view.config.ConfigureAxeViewModel
import dev.redact.core.data.entity.model.Axe
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutine that the loading screen starts in the view model's scope to load the axe's form. */
class LoadFormCoroutine(private val viewModel: ConfigureAxeViewModel, private val axe: Axe, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.loadForm(axe) }.startCoroutineUninterceptedOrReturn(continuation)
}
