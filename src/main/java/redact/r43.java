package redact;

public final class r43 {
    public static final void throwOnFailure(Object result) {
        try {
            // Only a failure wrapper throws. Any other result returns normally.
            if (result instanceof q43.a) {
                throw ((q43.a) result).q;
            }
        } catch (Throwable thrown) {
            // Rethrows the stored throwable as it is, checked or unchecked, without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public static final q43.a failure(Throwable th) {
        Intrinsics.f("exception", th);
        return new q43.a(th);
    }
}
