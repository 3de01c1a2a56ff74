/*
 * Creates a notification channel with the given id, name and importance and assigns it to a group;
 * registering it is left to the caller.
 */
package redact;

import android.app.NotificationChannel;

/**
 * Makes a notification channel in the given group.
 */
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    public static NotificationChannel createChannel(String id, String name, int importance, String groupId) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setGroup(groupId);
        return channel;
    }
}
