/*
 * Continuation state for the suspending getFileChecksum call of UpdaterRepositoryImpl. On resume
 * it stores the incoming result, flags its label and re-enters getFileChecksum with itself as the
 * continuation.
 */
package redact;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "dev.redact.updater.data.repository.UpdaterRepositoryImpl", f = "UpdaterRepositoryImpl.kt", l = {198}, m = "getFileChecksum")
public final class FileChecksumContinuation extends ContinuationImpl2 {

    public Object result;
    public int labelState;

    public final UpdaterRepositoryImpl outer;

    public FileChecksumContinuation(UpdaterRepositoryImpl outer, Continuation<? super FileChecksumContinuation> cont) {
        super((Continuation) cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        Object paramResult = param;
        result = paramResult;
        // Sets only the sign bit and leaves the lower label bits, which hold the resume point,
        // unchanged.
        labelState |= Integer.MIN_VALUE;
        return this.outer.getFileChecksum(null, null, this);
    }
}
