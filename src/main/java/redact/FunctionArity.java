package redact;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Checks before a cast that a Kotlin function takes the given number of arguments.
 */
public final class FunctionArity {
    public static Object check(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
