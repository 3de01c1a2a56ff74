package redact;

/** The syntax that a message type's layout gives (p95.b). */
public interface PlatformConfig {
}
