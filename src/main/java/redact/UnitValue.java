package redact;

/** The one value of a call that completes with nothing to give. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
