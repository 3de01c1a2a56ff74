package redact;

/** The check of an enum field, named in its message's field layout. */
public final class ProtoValueVerifier {
    public static final ProtoValueVerifier INSTANCE = new ProtoValueVerifier();
}
