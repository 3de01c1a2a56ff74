package redact;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessDataStore$readAndInit$api$1", f = "SingleProcessDataStore.kt", l = {503, 337, 339}, m = "updateData")
public final class UpdateDataContinuation extends BaseContinuation {
    public Object currentData;
    public AsyncLock lock;
    public Object transform;
    public Object updatedData;
    public int label;
    public Object result;
    public SingleProcessDataStore dataStore;
    public final DataStoreApi apiWrapper;

    public UpdateDataContinuation(DataStoreApi api, Continuation<? super UpdateDataContinuation> continuation) {
        super((Continuation) continuation);
        this.apiWrapper = api;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells updateData that it is resuming this continuation,
        // not starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        // updateData is re-entered with this continuation and continues from the saved label and
        // fields.
        return this.apiWrapper.updateData((UnaryFunction) null, this);
    }
}
