package redact;

/** The check of an enum field, named in its message's field layout. */
public final class ItemKindVerifier {
    public static final ItemKindVerifier INSTANCE = new ItemKindVerifier();
}
