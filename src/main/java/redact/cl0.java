package redact;

/**
 * A device type, as a profile or the monitoring SDK's context names it.
 */
public enum cl0 {
    MOBILE, TABLET, TV, DESKTOP, OTHER
}
