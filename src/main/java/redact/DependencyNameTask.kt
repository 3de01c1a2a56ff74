package redact

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The version name of the JS bundle in use, for the client id text; without one, "0.0.0-shipped" as the settings screen shows. A coroutine body, run by runBlocking or launch. */
class DependencyNameTask(private val appInfo: AppInfo, completion: Continuation<*>?) : (CoroutineScope, Continuation<String>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<String>): Any? =
        suspend { appInfo.store.metadataDao().fetchLatest()?.versionName ?: "0.0.0-shipped" }.startCoroutineUninterceptedOrReturn(completion)
}
