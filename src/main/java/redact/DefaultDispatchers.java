package redact;

/** The default dispatcher of the coroutine library. */
public final class DefaultDispatchers {
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    private DefaultDispatchers() {
    }
}
