/*
 * Declares the data access for AxeStatus rows. Callers can observe rows by name or all of them as
 * a Flow, observe one name's AxeState as LiveData, or check for an active row. It also has two
 * suspending calls that take a Continuation and return Object.
 */
package redact;

import androidx.lifecycle.LiveData;

import dev.redact.axe.redaction.data.entity.runtime.AxeStatus;
import dev.redact.ipc.AxeState;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class AxeStatusRepository extends BaseDao<AxeStatus> implements SuspendingAxeStatusRepository {
    public abstract Flow<List<AxeStatus>> observeByName(String name);

    public abstract LiveData<AxeState> observeLiveByName(String name);

    public abstract Flow<List<AxeStatus>> observeAll();

    public abstract boolean hasActive();

    public abstract Object getState(String name, Continuation<? super AxeState> completion);

    public abstract Object insertLine(Continuation<? super List<AxeStatus>> call);
}
