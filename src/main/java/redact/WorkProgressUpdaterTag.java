/*
 * Loading the class calls Logger.tagWithPrefix once; the resulting tag is not stored.
 */
package redact;

public final class WorkProgressUpdaterTag {

    static {
        androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
