/*
 * Function reference that, when invoked, sets its receiver PageSource's stateFlow to false and
 * returns Unit.
 */
package redact;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PageSourceReset extends FunctionReferenceImpl implements IdSupplier {

    /**
     * The receiver must be a PageSource, because invoke casts it to one.
     */
    public PageSourceReset(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((PageSource<?, ?>) this.receiver).stateFlow.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
