/*
 * Function reference to FlowCollector.emit, built once as a shared instance. Calling invoke casts
 * the first argument to a collector, passes on the value and the continuation, and returns
 * whatever emit returns.
 */
package redact;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitReference extends FunctionReferenceBase implements TriFunction {
    /**
     * Declared with arity 3 and the JVM descriptor of emit taking an Object and a Continuation.
     */
    public static final EmitReference instance = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }

    public EmitReference(int arity, Class owner, String name, String descriptor, int xxFlags) {
        super(arity, owner, name, descriptor, xxFlags);
    }
}
