package redact;

/**
 * Logs a health message at a level with up to three wrapped values (DataLossErrorReporter).
 */
public interface HealthLogger {
    void logHealthData(int level, String message, DataWrapper first, DataWrapper second, DataWrapper third);
}
