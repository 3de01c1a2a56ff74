package redact;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;
import dev.redact.ipc.AxeState;

public abstract class AxeStatusRepository extends BaseDao<AxeStatus> {
    public abstract AuthFlow observeByName(String name);

    public abstract androidx.room.RoomTrackingLiveData observeLiveByName(String name);

    public abstract AuthFlow observeAll();

    public abstract boolean hasActive();

    /**
     * Delivers the state for the given name through the continuation.
     */
    public abstract Object getState(String name, Continuation2<? super AxeState> completion);

    public abstract Object insertLine(DaoCall call);
}
