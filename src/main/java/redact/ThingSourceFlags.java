package redact;

/**
 * The flags that ThingSourceFlagSupplier supplies (ThingSourceProvider).
 */
public interface ThingSourceFlags {
    Object getThingSource();
}
