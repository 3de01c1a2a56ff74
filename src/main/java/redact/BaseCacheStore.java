/*
 * Abstract coroutine dispatcher that can also be closed; subclasses supply the dispatching.
 */
package redact;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseCacheStore extends CoroutineDispatcher implements Closeable {
    static {
        Intrinsics.checkNotNullParameter("baseKey", CoroutineDispatcher.Key);
    }
}
