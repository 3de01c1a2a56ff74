/*
 * Each call to invoke resumes the held continuation with Unit, whatever cause is passed, and
 * returns Unit. The constructor passes 1 to AbstractIdProvider.
 */
package redact;

import kotlin.Unit;

public final class ContinuationResumer extends AbstractIdProvider implements FileCallback2 {
    public final ContinuationHandle<Unit> continuation;

    public ContinuationResumer(CancellableContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        Unit unit = Unit.INSTANCE;
        this.continuation.resume(unit);
        return unit;
    }
}
