package redact

import dev.redact.axe.redaction.view.loadingsession.LoadingSessionViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Looks up the axe's session, and posts it with its axe, or notFound when there is none. */
class GetSessionCoroutine(private val viewModel: LoadingSessionViewModel, private val axeId: String, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend {
            val found = viewModel.sessionFromAxeUseCase(axeId)
            if (found != null) viewModel.mutableSession.postValue(Event(found)) else viewModel.mutableNotFound.postValue(Event(Unit))
        }.startCoroutineUninterceptedOrReturn(continuation)
}
