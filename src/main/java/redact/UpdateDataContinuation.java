/*
 * Suspension state for a data store updateData call. Its fields keep the values needed across
 * suspension points, and label tracks where to resume.
 */
package redact;

import androidx.datastore.core.InitializerApi;
import androidx.datastore.core.SingleProcessDataStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore$readAndInit$api$1", f = "SingleProcessDataStore.kt", l = {503, 337, 339}, m = "updateData")
public final class UpdateDataContinuation extends ContinuationImpl {
    public Object currentData;
    public Mutex lock;
    public Object transform;
    public Object updatedData;
    public int label;
    public Object result;
    public SingleProcessDataStore dataStore;
    public final InitializerApi apiWrapper;

    public UpdateDataContinuation(InitializerApi api, Continuation<? super UpdateDataContinuation> continuation) {
        super((Continuation) continuation);
        this.apiWrapper = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption of this continuation.
        // updateData is then re-entered with this object and a null function argument.
        this.label |= Integer.MIN_VALUE;
        return this.apiWrapper.updateData((Function2) null, this);
    }
}
