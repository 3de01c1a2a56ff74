/*
 * Logging contract for debug, info, warning and error messages, named events with string
 * attributes, user properties, and a loggability check by string.
 */
package redact;

import java.util.Map;

public interface EventLogger {
    void logDebug(String str);

    void logError(String str, String str2, Throwable th, Map<String, String> map);

    void logEvent(String str, String str2, Map<String, String> map);

    void logInfo(String str, String str2);

    void logWarning(String str, String str2);

    void setUserProperty(String str, String str2, boolean z);

    boolean isLoggable(String str);
}
