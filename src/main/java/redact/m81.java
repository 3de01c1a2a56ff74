package redact;

import kotlin.jvm.functions.Function0;

/** A function of no argument; Kotlin's own callers reach it as a Function0. */
@SuppressWarnings("rawtypes")
public interface m81 extends Function0 {
    Object d();

    @Override
    default Object invoke() {
        return d();
    }
}
