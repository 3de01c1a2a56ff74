package redact;

/**
 * Whether a measurement feature is on (BowDeeplinkFlag).
 */
public interface ReadyCheck2 {
    boolean isValid();
}
