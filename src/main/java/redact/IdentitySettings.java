package redact;

/**
 * The flags that IdentitySettingsFlags supplies (ProfileProvider).
 */
public interface IdentitySettings {
    Object baseIdentity();
}
