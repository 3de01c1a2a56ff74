package redact;

/** The check of TelemetryConfig's mode field, named in its field layout. */
public final class ModeVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();
}
