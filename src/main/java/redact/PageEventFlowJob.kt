package redact

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

/** Emits an update built from the snapshot's state, read while holding the state lock. */
class PageEventFlowJob(private val owner: PageFetcherSnapshot<Any, Any>) {

    suspend fun invoke(collector: FlowCollector<Any>) {
        val holder = owner.k
        // The lock is released before emitting, so a slow collector never holds it.
        holder.a.withLock { holder.b.l.d() }
            .let { firstPageEvent ->
                collector.emit(dj2.c<Any>(firstPageEvent, null))
            }
    }
}
