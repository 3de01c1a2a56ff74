package redact;

/**
 * The flags that AxeRegistry.registry supplies (TraceCompat).
 */
public interface UserStateHolder {
    Object userState();
}
