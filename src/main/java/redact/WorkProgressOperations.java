package redact;

/**
 * Deletes the progress that work has stored.
 */
public interface WorkProgressOperations {
    void deleteProgress(String id);

    void deleteAll();
}
