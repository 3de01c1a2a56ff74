package redact;

import kotlin.jvm.internal.Lambda;

/**
 * A Kotlin function object of no arguments whose value is its computeDefault (DefaultSupplier2).
 */
@SuppressWarnings("rawtypes")
public abstract class IdentifiersCollectionBase extends Lambda {
    public IdentifiersCollectionBase(int arity) {
        super(arity);
    }

    public abstract Object computeDefault();

    public Object invoke() {
        return computeDefault();
    }
}
