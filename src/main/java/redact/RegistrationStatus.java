package redact;

/**
 * The states of a registration.
 */
public final class RegistrationStatus {
    private RegistrationStatus() {
    }

    /** Where a registration stands. */
    public enum Code {
        UNREGISTERED, REGISTERED, REGISTER_ERROR
    }
}
