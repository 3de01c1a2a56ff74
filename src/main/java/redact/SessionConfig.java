package redact;

/**
 * The flags that ConfigHolder.SUPPLIER supplies (DefaultSessionProvider).
 */
public interface SessionConfig {
    Object getSession();
}
