package redact

import dev.redact.settings.view.start.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Turns the screen-on setting over, from the settings screen. A coroutine body, run by runBlocking or launch. */
class ToggleScreenOnTask(private val viewModel: SettingsViewModel, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.screenOnUseCase.toggle() }.startCoroutineUninterceptedOrReturn(completion)
}
