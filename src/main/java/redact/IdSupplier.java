package redact;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments, usable wherever a Kotlin () -> R is expected.
 */
public interface IdSupplier<R> extends Function0<R> {
    /** The value, as {@link #invoke()} gives it. */
    default R get() {
        return invoke();
    }

    /** Calls the function: the name its task callers use. */
    default R compute() {
        return invoke();
    }
}
