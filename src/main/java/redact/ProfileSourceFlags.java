package redact;

/**
 * The flags that ProfileSourceFlagSupplier supplies (ProfileSourceProvider).
 */
public interface ProfileSourceFlags {
    Object getProfileSource();
}
