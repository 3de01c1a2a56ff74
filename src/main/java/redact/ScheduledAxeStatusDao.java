package redact;

import kotlinx.coroutines.flow.Flow;
import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus;

public abstract class ScheduledAxeStatusDao extends BaseDao<ScheduledAxeStatus> {

    /**
     * Abstract lookup by name, left for subclasses to implement.
     */
    public abstract Flow<ScheduledAxeStatus> findByName(String name);
}
