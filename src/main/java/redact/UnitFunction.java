package redact;

public final class UnitFunction extends ut1 implements o81 {
    public static final UnitFunction INSTANCE = new UnitFunction(1);

    @Override
    public final Object k(Object value) {
        // Input that is not a String fails with ClassCastException, and null passes. The result is
        // always c54.a.
        String text = (String) value;
        return c54.a;
    }

    public UnitFunction(int arity) {
        super(arity);
    }
}
