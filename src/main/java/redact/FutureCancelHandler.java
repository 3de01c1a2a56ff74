/*
 * Completion handler that moves a deferred's outcome into the future held by a completer. A
 * CancellationException cancels the future, any other throwable becomes the future's exception,
 * and a null throwable copies the block's completed value into it. In every branch the completer
 * is first marked as having attempted a setting, and a null future is skipped without error. The
 * handler always returns Unit.
 */
package redact;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class FutureCancelHandler extends AbstractIdProvider implements FileCallback2 {
    public final FutureCompleter<Object> deferred;
    public final DeferredResult<Object> block;

    public FutureCancelHandler(FutureCompleter<Object> deferred, DeferredResult<Object> block) {
        super(1);
        this.deferred = deferred;
        this.block = block;
    }

    @Override
    public Object invoke(Object throwable) {
        Throwable th = (Throwable) throwable;
        final FutureCompleter<Object> deferred = this.deferred;
        if (th != null) {
            SafeFuture<Object> future;
            if (th instanceof CancellationException) {
                deferred.attemptedSetting = true;
                future = deferred.future;
                if (future != null && future.delegate.cancel(true)) {
                    // The completer's references are dropped only when the future accepted this
                    // outcome. A future that was already completed keeps them.
                    deferred.tag = null;
                    deferred.future = null;
                    deferred.cancellationFuture = null;
                }
            } else {
                deferred.attemptedSetting = true;
                future = deferred.future;
                if (future != null && future.delegate.setException(th)) {
                    deferred.tag = null;
                    deferred.future = null;
                    deferred.cancellationFuture = null;
                }
            }
        } else {
            // A null throwable is treated as normal completion, so the completed value is read
            // here.
            Object result = block.getCompleted();
            deferred.attemptedSetting = true;
            SafeFuture<Object> resultFuture = deferred.future;
            if (resultFuture != null && resultFuture.delegate.set(result)) {
                deferred.tag = null;
                deferred.future = null;
                deferred.cancellationFuture = null;
            }
        }
        return Unit.INSTANCE;
    }
}
