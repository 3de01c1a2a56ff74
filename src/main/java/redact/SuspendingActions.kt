package redact

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs the action against the collector from a suspend function. */
suspend fun SuspendingAction<*>.invoke(collector: ValueCollector): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(collector, continuation) }
