package redact;

/** Whether the user consented to tracking. */
public enum GrantStatus {
    NOT_GRANTED
}
