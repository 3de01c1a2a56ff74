package redact

/**
 * Node in a job's linked list of handlers.
 */
internal abstract class JobNode : HandlerNode(), Disposable, StatsSource {
	lateinit var job: StatefulJob

	override val isActive: Boolean
		get() = true

	override val list: Source?
		get() = null

	// Detaches this node from its job
	override fun dispose() {
		val owner = job
		while (true) {
			val state = owner.currentState()
			// When the job holds a handler list, this node unlinks itself by swapping its next
			// pointer for a removed marker.
			if (state !is JobNode) {
				if (state is StatsSource && state.list != null) {
					// unlink this node by marking its next pointer as removed
					while (true) {
						val next = nextNode()
						if (next is RemovedMarker) return
						if (next === this) return
						val successor = next as ListNode
						var removed = ListNode.removedRefUpdater.get(successor) as RemovedMarker?
						if (removed == null) {
							removed = RemovedMarker(successor)
							ListNode.removedRefUpdater.lazySet(successor, removed)
						}
						do {
							// Retries only while next is unchanged; otherwise the outer loop
							// rereads it.
							if (ListNode.nextUpdater.compareAndSet(this, next, removed)) {
								successor.fixPrev()
								return
							}
						} while (ListNode.nextUpdater.get(this) === next)
					}
				}
				return
			}
			// Another state has replaced this node, so nothing remains to detach.
			if (state !== this) return
			// this node is the job's only state: reset it to empty
			do {
				if (StatefulJob.stateUpdater.compareAndSet(owner, state, JobStates.EMPTY)) return
			} while (StatefulJob.stateUpdater.get(owner) === state)
		}
	}

	open val parent: JobHandle
		get() = job

	override fun toString(): String =
		"${javaClass.simpleName}@${DebugStrings.hexAddress(this)}[job@${DebugStrings.hexAddress(job)}]"
}
