/*
 * Kotlin Result helpers: throwOnFailure rethrows the exception stored in a Failure unchanged, and
 * failure wraps a throwable in a new Failure.
 */
package redact;

public final class r43 {
    public static final void throwOnFailure(Object result) {
        try {
            // Any other value, including null, falls through and the method returns normally.
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            // The catch receives exactly the stored throwable, and rethrowUnchecked throws it
            // again as is, so checked exceptions escape too.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public static final kotlin.Result.Failure failure(Throwable th) {
        // A null throwable is rejected before any Failure is built.
        Intrinsics.checkNotNullParameter("exception", th);
        return new kotlin.Result.Failure(th);
    }
}
