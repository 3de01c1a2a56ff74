package redact;

/** The log tags of WorkManager. */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tag(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }
}
