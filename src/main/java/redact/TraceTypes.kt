package redact

import kotlinx.coroutines.flow.FlowCollector

/** The collector that TraceCompat.invokeWithCleanup runs its block on: kotlinx's FlowCollector. */
typealias ScopeHolder = FlowCollector<Any?>

/** What TraceCompat hears as an EventListener: the listeners' ListenerEvent. */
typealias TraceEvent = ListenerEvent
