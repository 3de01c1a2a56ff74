package redact;

/**
 * Tells the user agent to send.
 */
public interface UserAgentSource {
    String getUserAgent();
}
