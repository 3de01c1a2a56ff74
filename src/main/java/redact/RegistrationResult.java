package redact;

/**
 * The outcome of a registration: its status and, once registered, its token.
 */
public class RegistrationResult {
    public final RegistrationStatus.Code status;
    public final String token;

    public RegistrationResult(RegistrationStatus.Code status, String token) {
        this.status = status;
        this.token = token;
    }

    public RegistrationStatus.Code getStatus() {
        return status;
    }
}
