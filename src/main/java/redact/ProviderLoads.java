/*
 * Passes every argument straight to source.load and returns whatever it answers, unchanged.
 */
package redact;

/**
 * LoaderAction's load call on its source.
 */
public final class ProviderLoads {
    private ProviderLoads() {
    }

    public static Object load(ProviderSource source, String key, String aliasDecrypt, boolean isForFuture,
            ContinuationBase continuation) {
        return source.load(key, aliasDecrypt, isForFuture, continuation);
    }
}
