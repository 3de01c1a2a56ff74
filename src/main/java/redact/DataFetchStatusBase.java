package redact;

import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus;

public abstract class DataFetchStatusBase extends BaseDao<DataFetchStatus> {

    /**
     * The concrete subclass supplies the status query for one table name.
     */
    public abstract AuthFlow fetchStatus(String tableName);
}
