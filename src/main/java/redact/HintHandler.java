package redact;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Paging's hint handler, whose state the served paging-common keeps private: here only the state
 * of one load direction that HintMerger updates.
 */
public final class HintHandler {

    /** The last hint for one direction, and the flow that replays it to the fetcher. */
    public static final class HintState {
        public ResultItem remoteState;
        public final HintFlow hintsFlow = new HintFlow();
    }

    /** Replays the latest hint set on it; older ones are dropped. */
    public static final class HintFlow {
        public final MutableSharedFlow<ResultItem> flow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

        public void set(ResultItem hint) {
            flow.tryEmit(hint);
        }
    }
}
