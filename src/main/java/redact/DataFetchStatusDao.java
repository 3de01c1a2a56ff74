package redact;

import kotlinx.coroutines.flow.Flow;
import dev.redact.axe.redaction.data.entity.runtime.DataFetchStatus;

public abstract class DataFetchStatusDao extends BaseDao<DataFetchStatus> {

    /**
     * The concrete subclass supplies the status query for one table name.
     */
    public abstract Flow<DataFetchStatus> fetchStatus(String tableName);
}
