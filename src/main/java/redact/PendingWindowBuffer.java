/*
 * Slot of a shared flow host. accept claims it at the flow's next index, and drain frees it and
 * returns the continuations that the flow gives back for the old index.
 */
package redact;

public final class PendingWindowBuffer extends FlowSlot<SharedFlowHost<?>> {
    public long pendingTimestamp = -1L;
    public CancellableContinuation pendingBatch;

    @Override
    public final boolean accept(SharedFlowBase host) {
        SharedFlowHost flow = (SharedFlowHost) host;
        long timestamp;

        // Only a free slot (negative index) can be taken.
        if (pendingTimestamp < 0) {
            // The slot starts at nextIndex, and the flow's minIndex is lowered to it when it had
            // moved past.
            timestamp = flow.nextIndex;

            if (timestamp < flow.minIndex) {
                flow.minIndex = timestamp;
            }

            pendingTimestamp = timestamp;

            return true;
        }

        return false;
    }

    @Override
    public final Continuation[] drain(SharedFlowBase host) {
        SharedFlowHost flow = (SharedFlowHost) host;
        long timestamp = pendingTimestamp;
        // Reset to -1 so a later accept can claim the slot again.
        pendingTimestamp = -1L;
        pendingBatch = null;

        return flow.updateIndex(timestamp);
    }
}
