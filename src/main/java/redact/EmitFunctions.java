/*
 * Holds a static three-argument function that calls emit on a flow collector, taken from the
 * shared EmitReference instance after checking that it takes three arguments.
 */
package redact;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class EmitFunctions {
    public static final TriFunction<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

    static {
        EmitReference reference = EmitReference.instance;
        FunctionArity.check(3, reference);
        emitFunction = (TriFunction<FlowCollector<Object>, Object, Continuation<? super Unit>, Object>) (TriFunction) reference;
    }
}
