package redact;

import dev.redact.axe.redaction.data.entity.runtime.ScheduledAxeStatus;

public abstract class ScheduledAxeStatusStore extends BaseDao<ScheduledAxeStatus> {

    /**
     * Abstract lookup by name, left for subclasses to implement.
     */
    public abstract AuthFlow findByName(String name);
}
