package redact;

/**
 * Where LoaderAction loads a key from: by its name and the alias that decrypts it, now or for a
 * later use. A suspend call: it answers the value or COROUTINE_SUSPENDED.
 */
public interface ProviderSource {
    Object load(String key, String aliasDecrypt, boolean isForFuture, ContinuationBase continuation);
}
