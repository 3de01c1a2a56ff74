package redact;

import kotlin.Result;

/**
 * Reads a kotlin.Result kept as its boxed value (what kotlin.ResultKt.createFailure gives for a
 * failure, the value itself for a success).
 */
public final class ResultExceptions {
    private ResultExceptions() {
    }

    /** The failure's exception, or null for a success. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
