/*
 * Given an IOException, sets the owning cache store's hadIoError flag and returns Unit; the
 * exception's details are not kept.
 */
package redact;

import kotlin.Unit;

import java.io.IOException;

public final class IOExceptionHandler extends AbstractLambda implements UnaryFunction {
    public final CacheStore owner;

    public IOExceptionHandler(CacheStore cache) {
        // Arity 1 matches the single exception argument.
        super(1);
        this.owner = cache;
    }

    @Override
    public final Object invoke(Object arg) {
        IOException exception = (IOException) arg;
        RuntimeChecks.checkNotNullParameter("it", exception);
        byte[] emptyBytes = ByteUtils.EMPTY_BYTES;
        this.owner.hadIoError = true;
        return Unit.INSTANCE;
    }
}
