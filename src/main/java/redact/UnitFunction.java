package redact;

import kotlin.Unit;

public final class UnitFunction extends ut1 implements o81 {
    public static final UnitFunction INSTANCE = new UnitFunction(1);

    @Override
    public final Object k(Object value) {
        // Input that is not a String fails with ClassCastException, and null passes. The result is
        // always Unit.INSTANCE.
        String text = (String) value;
        return Unit.INSTANCE;
    }

    public UnitFunction(int arity) {
        super(arity);
    }
}
