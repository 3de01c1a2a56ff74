package redact;

/** Whether an SDK collects data. */
public enum jc0 {
    COLLECTION_SDK_NOT_INSTALLED
}
