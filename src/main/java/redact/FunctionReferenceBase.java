package redact;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A Kotlin function reference of three arguments: apply hands on to invoke.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public abstract Object invoke(Object param1, Object param2, Object param3);

    public Object apply(Object param1, Object param2, Object param3) {
        return invoke(param1, param2, param3);
    }
}
