package redact;

/** Results as Kotlin's Result holds them. */
public final class ResultKt {
    private ResultKt() {
    }

    /** The failed result that carries the exception. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
