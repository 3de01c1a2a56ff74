package redact;

/** The check of an enum field, named in its message's field layout. */
public final class UnitTypeVerifier {
    public static final UnitTypeVerifier INSTANCE = new UnitTypeVerifier();
}
