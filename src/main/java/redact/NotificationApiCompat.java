package redact;

import android.os.Build;

/**
 * Guards the notification channel calls, which exist from API 26 on.
 */
public final class NotificationApiCompat {
    private NotificationApiCompat() {
    }

    public static void verify() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new IllegalStateException("Notification channels need API 26");
        }
    }
}
