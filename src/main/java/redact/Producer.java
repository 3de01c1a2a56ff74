package redact;

import kotlin.jvm.functions.Function0;

/**
 * Gives a value each time it is asked.
 */
public interface Producer<T> extends Function0<T> {
}
