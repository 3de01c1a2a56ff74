package redact

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The version number of the JS bundle in use, for the client id text; 0 without one. A coroutine body, run by runBlocking or launch. */
class DependencyVersionTask(private val appInfo: AppInfo, completion: Continuation<*>?) : (CoroutineScope, Continuation<Int>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Int>): Any? =
        suspend { appInfo.store.metadataDao().fetchLatest()?.version ?: 0 }.startCoroutineUninterceptedOrReturn(completion)
}
