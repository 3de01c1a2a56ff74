package redact;

import kotlin.coroutines.CoroutineContext;

/** The context that a BaseCoroutine is started in. */
public interface CoroutineEnvironment extends CoroutineContext {
}
